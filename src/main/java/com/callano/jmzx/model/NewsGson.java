/*
 * Declares only an empty nested ResponseBean class.
 */
package com.callano.jmzx.model;

public class NewsGson {
    public static class ResponseBean {
    }
}
