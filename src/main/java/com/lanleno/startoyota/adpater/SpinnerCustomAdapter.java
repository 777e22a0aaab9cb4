/*
 * Hides one entry from a spinner's drop-down list while the closed spinner can still show it as
 * its value. Only getDropDownView is overridden, so getView still renders every position,
 * including the hidden one.
 */
package com.lanleno.startoyota.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A spinner adapter whose item at hidingItemIndex shows in the closed spinner (as its label) but
 * not in the drop-down list.
 */
public class SpinnerCustomAdapter extends ArrayAdapter<String> {

    private int hidingItemIndex;

    public SpinnerCustomAdapter(Context context, int textViewResourceId, String[] objects, int hidingItemIndex) {
        super(context, textViewResourceId, objects);
        this.hidingItemIndex = hidingItemIndex;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == hidingItemIndex) {
            // A fresh zero-height, gone TextView is returned so the list reserves no space for
            // this row. The check below keeps it from being recycled for a visible item.
            TextView hidden = new TextView(getContext());
            hidden.setHeight(0);
            hidden.setVisibility(View.GONE);
            return hidden;
        }
        // A recycled hidden row must not be reused for a shown one.
        return super.getDropDownView(position, convertView instanceof TextView && convertView.getVisibility() == View.GONE ? null : convertView, parent);
    }
}
