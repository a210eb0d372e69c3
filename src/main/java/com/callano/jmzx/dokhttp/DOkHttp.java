/*
 * A lazy singleton wraps one OkHttpClient and enqueues each request asynchronously. Each result is
 * posted through a main-looper Handler to the caller's MyCallBack. Success hands over the body
 * already read into a String; failure hands over the request and the IOException.
 */
package com.callano.jmzx.dokhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * One shared OkHttp client; answers reach the MyCallBack on the main thread.
 */
public class DOkHttp {
    private static DOkHttp instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DOkHttp getInstance() {
        if (instance == null) {
            instance = new DOkHttp();
        }
        return instance;
    }

    public void getData4Server(Request request, final MyCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                handler.post(() -> callBack.onFailure(request, e));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read here on OkHttp's worker thread, before the post, so the main
                // thread never waits on the network. Any HTTP status reaches onResponse.
                final String json = response.body().string();
                handler.post(() -> callBack.onResponse(json));
            }
        });
    }

    public interface MyCallBack {
        void onFailure(Request request, IOException e);

        void onResponse(String json);
    }
}
