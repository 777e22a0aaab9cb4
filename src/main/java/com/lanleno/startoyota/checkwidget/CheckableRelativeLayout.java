/*
 * Lets a whole list row take part in ListView's choice mode: the ListView checks the row, and the
 * row copies that state to the Checkable views inside it.
 */
package com.lanleno.startoyota.checkwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * A list row that a ListView can check; it passes its state on to the Checkable views inside it.
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    /**
     * The row's own state; its child views only mirror it.
     */
    private boolean checked;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        passOn(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Depth-first: a Checkable child is set and not searched further, and other view groups are
     * searched recursively, so check boxes nested at any depth follow the row.
     */
    private static void passOn(ViewGroup group, boolean checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Checkable)
                ((Checkable) child).setChecked(checked);
            else if (child instanceof ViewGroup)
                passOn((ViewGroup) child, checked);
        }
    }
}
