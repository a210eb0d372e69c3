/*
 * Builds its view in code as a bare View with one opaque fill colour; each time the view is
 * created, a new one is made.
 */
package com.callano.jmzx.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home screen's header: a plain banner placeholder.
 */
public class HomeHeaderFragment1 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getActivity());
        view.setBackgroundColor(0xFF3F7FBF);
        return view;
    }
}
