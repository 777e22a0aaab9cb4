/*
 * A check box that only shows the state code gives it, such as the state set by a
 * CheckableRelativeLayout row; it never toggles itself.
 */
package com.lanleno.startoyota.checkwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CheckBox;

/**
 * A check box that ignores touches and keys: its row sets its state.
 */
public class InertCheckBox extends CheckBox {

    public InertCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unhandled, so it falls through to the parent row, whose
        // click checks the row.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are passed on too, so a key cannot toggle the box apart from its row.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
