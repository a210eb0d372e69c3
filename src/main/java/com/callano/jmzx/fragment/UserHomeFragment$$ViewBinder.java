/*
 * Wires UserHomeFragment to its layout. Each bound view is found by id with findRequiredView,
 * which throws if the id is missing, then cast to its field type and stored on the fragment. Four
 * LinearLayouts also get a DebouncingOnClickListener that forwards to the fragment's onClick.
 * lin_home_zilv gets only that listener and has no field. unbind nulls the six fields but leaves
 * the listeners on the views.
 */
package com.callano.jmzx.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callano.jmzx.R;
import com.callano.jmzx.widget.AutoScrollTextView;

public class UserHomeFragment$$ViewBinder<T extends UserHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.lin_home_rongyu, "field 'lin_home_rongyu' and method 'onClick'");
    target.lin_home_rongyu = finder.castView(view, R.id.lin_home_rongyu, "field 'lin_home_rongyu'");
    // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_home_life, "field 'lin_home_life' and method 'onClick'");
    target.lin_home_life = finder.castView(view, R.id.lin_home_life, "field 'lin_home_life'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_home_suguan, "field 'lin_home_suguan' and method 'onClick'");
    target.lin_home_suguan = finder.castView(view, R.id.lin_home_suguan, "field 'lin_home_suguan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_home_deyu, "field 'lin_home_deyu' and method 'onClick'");
    target.lin_home_deyu = finder.castView(view, R.id.lin_home_deyu, "field 'lin_home_deyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.auto_scroll_textview, "field 'auto_scroll_textview'");
    target.auto_scroll_textview = finder.castView(view, R.id.auto_scroll_textview, "field 'auto_scroll_textview'");
    // The description names only the method because no field holds this view, but a missing id
    // still makes the lookup throw.
    view = finder.findRequiredView(source, R.id.lin_home_zilv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on their views and
    // keep a reference to the target.
    target.toolbar_title = null;
    target.lin_home_rongyu = null;
    target.lin_home_life = null;
    target.lin_home_suguan = null;
    target.lin_home_deyu = null;
    target.auto_scroll_textview = null;
  }
}
