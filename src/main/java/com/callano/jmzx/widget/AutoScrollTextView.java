/*
 * Once starScroll sets the flag, onDraw stops the normal TextView drawing and draws the text
 * itself at x = viewWidth - step. Each draw adds one pixel to step and calls invalidate, which
 * keeps frames coming. initScrollTextView must run first, since it sets the text, its
 * caller-supplied length and the window width used as the start.
 */
package com.callano.jmzx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A one-line notice that, once started, moves from right to left across the window, over and over.
 */
public class AutoScrollTextView extends TextView {
    private String text;
    private float textLength;
    private float viewWidth;
    private float step;
    private boolean isStarting;

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initScrollTextView(WindowManager windowManager, String text, float textLength) {
        this.text = text;
        this.textLength = textLength;
        viewWidth = windowManager.getDefaultDisplay().getWidth();
        step = 0;
        setText(text);
    }

    public void starScroll() {
        isStarting = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isStarting) {
            super.onDraw(canvas);
            return;
        }
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(text, viewWidth - step, getBaseline(), getPaint());
        // The wrap happens at viewWidth + textLength. For example, with a 480 window and a 120
        // text, step runs 0 to 599, so x goes from 480 down to -119 and then starts again at 480.
        step = (step + 1) % (viewWidth + textLength);
        invalidate();
    }
}
