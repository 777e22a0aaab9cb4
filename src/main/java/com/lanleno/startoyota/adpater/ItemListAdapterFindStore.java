/*
 * Binds GetDSWDistance values to store rows showing a name, a street address, and a line with
 * city, state and zip. Each row view is inflated once and later reused with the ViewHolder stored
 * in its R.id.holder tag, so findViewById runs once per row view.
 */
package com.lanleno.startoyota.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.dto.GetDSWDistance;

import java.util.ArrayList;

public class ItemListAdapterFindStore extends ArrayAdapter<GetDSWDistance> {

    private LayoutInflater li;
    Context context1;

    public ItemListAdapterFindStore(Context context, ArrayList<GetDSWDistance> objects) {
        // Resource id 0 is passed because getView inflates list_custom_selector_findstore itself.
        super(context, 0, objects);

        li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        context1 = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GetDSWDistance item = getItem(position);

        ViewHolder holder;

        if (convertView == null) {
            convertView = li.inflate(R.layout.list_custom_selector_findstore, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.holder, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.holder);
        }

        holder.item_webname.setText(item.getWebName());
        // Appending an empty string turns the address into text, so a null address shows as null.
        holder.item_streetaddress.setText(item.getStreetAddress() + "");
        // Parts are joined with single spaces: city Springfield, state IL and zip 62701 give
        // Springfield IL 62701.
        holder.item_citystatezip.setText(item.getCity() + " " + item.getState() + " " + item.getZip());

        return convertView;
    }

    public long getItemId(int position) {
        // The id is the row position, e.g. row 2 has id 2.
        return position;
    }

    public boolean hasStableIds() {
        return true;
    }

    private static class ViewHolder {

        public TextView item_webname;
        public TextView item_streetaddress;
        public TextView item_citystatezip;

        public ViewHolder(View root) {
            item_webname = (TextView) root.findViewById(R.id.item_webname);
            item_streetaddress = (TextView) root.findViewById(R.id.item_streetaddress);
            item_citystatezip = (TextView) root.findViewById(R.id.item_citystatezip);
        }
    }
}
