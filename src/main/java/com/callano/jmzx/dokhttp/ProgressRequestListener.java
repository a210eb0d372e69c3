/*
 * Callback for bytes written so far, the total length, and completion.
 */
package com.callano.jmzx.dokhttp;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
