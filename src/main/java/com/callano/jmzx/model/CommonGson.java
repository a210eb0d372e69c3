/*
 * Gson target for answers whose response is a plain string; Gson fills the private fields by
 * reflection.
 */
package com.callano.jmzx.model;

/**
 * The server's plain answer: a code and a text response.
 */
public class CommonGson {
    private String code;
    private String response;

    public String getCode() {
        return code;
    }

    public String getResponse() {
        return response;
    }
}
