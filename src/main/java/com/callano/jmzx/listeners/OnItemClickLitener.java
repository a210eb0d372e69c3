/*
 * Callback for a tap on a list item, given its view and adapter position.
 */
package com.callano.jmzx.listeners;

import android.view.View;

public interface OnItemClickLitener {
    void onItemClick(View view, int position);
}
