/*
 * Looks up the three column TextViews of a CheckTableAdapter.ViewHolder by id, casts each to its
 * field type and stores it on the holder, and unbind clears those fields again. findRequiredView
 * throws when an id is missing from the inflated layout, and the quoted field name is used in that
 * error message.
 */
package com.callano.jmzx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callano.jmzx.R;

public class CheckTableAdapter$ViewHolder$$ViewBinder<T extends CheckTableAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_column1, "field 'item_column1'");
    target.item_column1 = finder.castView(view, R.id.item_column1, "field 'item_column1'");
    view = finder.findRequiredView(source, R.id.item_column2, "field 'item_column2'");
    target.item_column2 = finder.castView(view, R.id.item_column2, "field 'item_column2'");
    view = finder.findRequiredView(source, R.id.item_column3, "field 'item_column3'");
    target.item_column3 = finder.castView(view, R.id.item_column3, "field 'item_column3'");
  }

  @Override
  public void unbind(T target) {
    target.item_column1 = null;
    target.item_column2 = null;
    target.item_column3 = null;
  }
}
