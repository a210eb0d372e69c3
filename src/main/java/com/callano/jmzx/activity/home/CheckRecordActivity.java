/*
 * Builds a RecyclerView in code and takes the department from the "title" extra, which also
 * becomes the screen title. It posts the department to the watch record endpoint, and DOkHttp
 * brings the JSON answer back on the main thread. Only then is the list given a CheckTableAdapter
 * over the parsed rows, so until an answer arrives the list stays empty.
 */
package com.callano.jmzx.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.callano.jmzx.R;
import com.callano.jmzx.adapter.CheckTableAdapter;
import com.callano.jmzx.dokhttp.DOkHttp;
import com.callano.jmzx.model.WatchRecordBean;
import com.callano.jmzx.utils.JsonUtils;
import com.callano.jmzx.utils.ToastUtil;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

/**
 * Shows the watch records of the department named by the "title" extra.
 */
public class CheckRecordActivity extends Activity {
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        getRecords(title);
    }

    /**
     * The department is the only form field; a null extra goes into the form builder as it is.
     */
    private void getRecords(String department) {
        RequestBody requestBody = new FormEncodingBuilder()
                .add("department", department)
                .build();
        Request request = new Request.Builder()
                .post(requestBody)
                .tag(this)
                .url("http://school.example/api.php?s=Watch/record")
                .build();
        DOkHttp.getInstance().getData4Server(request, new DOkHttp.MyCallBack() {
            @Override
            public void onFailure(Request request, IOException e) {
                ToastUtil.showMyShortToast(R.string.network_anomaly);
            }

            @Override
            public void onResponse(String json) {
                // Gson fills the bean from the whole body, including the code and the array of
                // rows.
                WatchRecordBean bean = JsonUtils.deserialize(json, WatchRecordBean.class);
                // An answer with any other code leaves the list without an adapter and shows
                // nothing. Network failures show a toast instead.
                if ("200".equals(bean.getCode())) {
                    recyclerView.setAdapter(new CheckTableAdapter(bean.getResponse(), CheckRecordActivity.this));
                }
            }
        });
    }
}
