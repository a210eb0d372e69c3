/*
 * Shows the home screen. onCreateView inflates fragment_homeuser, binds the views with ButterKnife
 * and runs init, which sets the toolbar title, puts a new HomeHeaderFragment1 into home_header and
 * posts a request for the notice text. When the reply has code "200", the returned text is
 * measured and handed to the AutoScrollTextView, which then starts scrolling. Taps on five
 * LinearLayouts go through onClick to list or record activities, and two of them open
 * CheckRecordActivity with different title extras. onDestroyView unbinds the views.
 */
package com.callano.jmzx.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callano.jmzx.R;
import com.callano.jmzx.activity.home.CheckRecordActivity;
import com.callano.jmzx.activity.home.DeyuListActivity;
import com.callano.jmzx.activity.home.RongyuListActivity;
import com.callano.jmzx.activity.home.SuguanActivity;
import com.callano.jmzx.dokhttp.DOkHttp;
import com.callano.jmzx.model.CommonGson;
import com.callano.jmzx.model.NewsGson;
import com.callano.jmzx.permission.PermissionUtils;
import com.callano.jmzx.utils.JsonUtils;
import com.callano.jmzx.utils.ToastUtil;
import com.callano.jmzx.widget.AutoScrollTextView;
import com.callano.jmzx.widget.dialog.DialogUtil;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UserHomeFragment extends BaseFragment {
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.lin_home_rongyu)
    LinearLayout lin_home_rongyu;
    @Bind(R.id.lin_home_life)
    LinearLayout lin_home_life;
    @Bind(R.id.lin_home_suguan)
    LinearLayout lin_home_suguan;
    @Bind(R.id.lin_home_deyu)
    LinearLayout lin_home_deyu;
    @Bind(R.id.auto_scroll_textview)
    AutoScrollTextView auto_scroll_textview;
    private DialogUtil dialogUtil;
    private String scrollText;
    private HomeHeaderFragment1 homeHeaderFragment1;
    private int p = -1;
    private List<NewsGson.ResponseBean> mList;
    public static final int REQUEST_PERMISSION = 1;
    public static final int REQUEST_STORAGE_PERMISSION = 1;

    public static UserHomeFragment newInstance() {
        return new UserHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeuser, container, false);
        // Binding must come before init, because init writes toolbar_title and the notice reply
        // later uses auto_scroll_textview.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each case starts one activity, and an id with no case falls through the switch and does
     * nothing. The life and zilv tiles both open CheckRecordActivity and differ only in the
     * "title" extra they pass.
     */
    @OnClick({R.id.lin_home_rongyu, R.id.lin_home_life, R.id.lin_home_zilv, R.id.lin_home_suguan, R.id.lin_home_deyu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_home_rongyu:
                Intent rongyuIntent = new Intent(getActivity(), RongyuListActivity.class);
                startActivity(rongyuIntent);
                break;
            case R.id.lin_home_life:
                Intent lifeIntent = new Intent(getActivity(), CheckRecordActivity.class);
                lifeIntent.putExtra("title", "生活部");
                startActivity(lifeIntent);
                break;

            case R.id.lin_home_zilv:
                Intent zilvIntent = new Intent(getActivity(), CheckRecordActivity.class);
                zilvIntent.putExtra("title", "自律部");
                startActivity(zilvIntent);
                break;
            case R.id.lin_home_suguan:
                Intent suguanIntent = new Intent(getActivity(), SuguanActivity.class);
                startActivity(suguanIntent);
                break;
            case R.id.lin_home_deyu:
                Intent deyuIntent = new Intent(getActivity(), DeyuListActivity.class);
                startActivity(deyuIntent);
                break;
        }
    }

    /**
     * Each onCreateView call creates a new HomeHeaderFragment1 and puts it in place of any header
     * already in home_header. It goes through the activity's fragment manager.
     */
    private void init() {
        mList = new ArrayList<>();
        toolbar_title.setText("学生干部管理系统");
        homeHeaderFragment1 = new HomeHeaderFragment1();
        // The notice is requested before the header transaction is committed; the reply drives the
        // marquee through the callbacks in getNotice.
        getNotice("tongzhi");
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_header, homeHeaderFragment1).commit();
    }

    /**
     * Asks for external storage read and write only when PermissionUtils.hasPermissions reports
     * false for the pair, and shows the rationale_write string with REQUEST_STORAGE_PERMISSION as
     * the request code.
     */
    public void needStoragePermissions() {
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (!PermissionUtils.hasPermissions(getActivity(), perms)) {
            PermissionUtils.requestPermissions(UserHomeFragment.this, getString(R.string.rationale_write),
                    REQUEST_STORAGE_PERMISSION, perms);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this call.
        ButterKnife.unbind(this);
    }

    /**
     * Posts inform as a form field, tags the request with this fragment, and shows a progress
     * dialog that each callback dismisses first.
     */
    private void getNotice(String inform) {
        showProgressDialog();
        RequestBody requestBody = new FormEncodingBuilder()
                .add("inform", inform)
                .build();
        Request request = new Request.Builder()
                .post(requestBody)
                .tag(this)
                .url("http://school.example/api.php?s=Article/inform")
                .build();
        DOkHttp.getInstance().getData4Server(request, new DOkHttp.MyCallBack() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A failure only closes the dialog and shows network_anomaly; nothing is retried.
                dismissProgressDialog();
                ToastUtil.showMyShortToast(R.string.network_anomaly);
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {

                    // Only code "200" updates the marquee, and any other code leaves it unchanged
                    // without a message. An exception here, such as from a null code, is printed
                    // and dropped, which also leaves the marquee untouched.
                    CommonGson baseGson = JsonUtils.deserialize(json, CommonGson.class);
                    if (baseGson.getCode().equals("200")) {
                        scrollText = baseGson.getResponse();

                        // The width is measured with the view's own paint so it reflects that
                        // view's text size and typeface. It is passed with the text and window
                        // manager to initScrollTextView, which has to run before starScroll.
                        Paint paint = auto_scroll_textview.getPaint();
                        auto_scroll_textview.initScrollTextView(getActivity().getWindowManager(),
                                scrollText, paint.measureText(scrollText));
                        auto_scroll_textview.starScroll();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
