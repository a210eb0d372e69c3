/*
 * Callback for bytes read so far, the total length, and completion.
 */
package com.callano.jmzx.dokhttp;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
