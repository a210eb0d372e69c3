/*
 * Lets fragments show a progress dialog and later dismiss it; only the most recently shown one is
 * kept. Calling dismiss before any show does nothing.
 */
package com.callano.jmzx.fragment;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

import com.callano.jmzx.widget.dialog.DialogUtil;

public class BaseFragment extends Fragment {
    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        progressDialog = DialogUtil.showProgressDialog(getActivity());
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
