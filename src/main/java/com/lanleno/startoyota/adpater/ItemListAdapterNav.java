/*
 * Renders the refine list. Each row shows the caption of its CheckItem and, beside it, the choice
 * currently stored for that position in the shared filter. The stored value's text after '#' is
 * what gets shown. For price and mileage that text is a pair of spinner positions, which is turned
 * into a readable range using the price or mileage string array. columnValue maps a row position
 * to its filter column.
 */
package com.lanleno.startoyota.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.CheckItem;
import com.lanleno.startoyota.dto.GetDistinctColumns;

import java.util.List;

/**
 * Refine rows: each caption with the choice made for it in NYAutoGiantApplication.filterString,
 * shown as the text after '#'. Price and mileage keep the positions of their two spinners there.
 */
public class ItemListAdapterNav extends ArrayAdapter<CheckItem> {

    private LayoutInflater li;

    public ItemListAdapterNav(Context context, List<CheckItem> objects) {
        super(context, 0, objects);
        li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, and both text views are set every time, so a reused row never keeps
        // the previous row's choice.
        if (convertView == null)
            convertView = li.inflate(R.layout.item_row, null);
        ((TextView) convertView.findViewById(R.id.item_name)).setText(getItem(position).getCaption());
        String value = columnValue(NYAutoGiantApplication.filterString, position);
        // No value, or a value without '#', leaves the second text empty.
        String text = "";
        if (value != null && value.contains("#")) {
            text = value.substring(value.indexOf('#') + 1);
            if (position == 4 || position == 5) {
                String[] range = getContext().getResources().getStringArray(position == 4 ? R.array.price_array : R.array.mileage_array);
                String[] spinnerPositions = text.split(",");
                int min = Integer.parseInt(spinnerPositions[0]);
                int max = Integer.parseInt(spinnerPositions[1]);
                // Example with a four-entry array: "0,4" gives "No Min - No Max", and "2,3" gives
                // range[1] + " - " + range[3]. The min position is shifted down by one, and the
                // max position is used as it is.
                text = (min == 0 ? "No Min" : range[min - 1]) + " - " + (max == range.length ? "No Max" : range[max]);
            }
        }
        ((TextView) convertView.findViewById(R.id.item_quantity)).setText(text);
        return convertView;
    }

    /** The value a refine row's column holds in filter; row 11 is Model. */
    public static String columnValue(GetDistinctColumns filter, int position) {
        // Positions 11 and above, and negative ones, all read Model.
        switch (position) {
            case 0: return filter.getMake();
            case 1: return filter.getCityMPG();
            case 2: return filter.getHwyMPG();
            case 3: return filter.getTransmission();
            case 4: return filter.getSpecialPrice();
            case 5: return filter.getMileage();
            case 6: return filter.getModelYear();
            case 7: return filter.getSeries();
            case 8: return filter.getInteriorColor();
            case 9: return filter.getColor1();
            case 10: return filter.getCategoryKey();
            default: return filter.getModel();
        }
    }
}
