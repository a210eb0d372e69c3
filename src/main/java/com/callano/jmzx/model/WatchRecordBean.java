/*
 * Gson target for the watch record answer. CheckRecordActivityTest expects each row's date,
 * content and score, all strings, as the three columns in that order.
 */
package com.callano.jmzx.model;

import java.util.List;

/**
 * The server's answer with a department's watch records, each a row of three values.
 */
public class WatchRecordBean {
    private String code;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String date;
        private String content;
        private String score;

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }
    }
}
