/*
 * Binds CountMake values to rows of a make name and its vehicle count. Row 0 gets the select_all
 * colour and every other row gets white. Both branches set the colour because row views are
 * reused; without the white branch, a recycled first row would carry that colour to another
 * position.
 */
package com.lanleno.startoyota.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.dto.CountMake;

import java.util.ArrayList;

public class ItemListAdapterMakeModel extends ArrayAdapter<CountMake> {

    private LayoutInflater li;
    private Context context1;

    public ItemListAdapterMakeModel(Context context, ArrayList<CountMake> objects) {
        super(context, 0, objects);

        li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Kept to read colour resources in getView.
        context1 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountMake item = getItem(position);

        ViewHolder holder;

        // A new row is inflated and its holder stored under R.id.holder; a reused row gets its
        // holder back from that tag.
        if (convertView == null) {
            convertView = li.inflate(R.layout.list_custom_selector_make_model, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.holder, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.holder);
        }

        holder.item_makemodel_name.setText(item.getMakeName());
        // Appending an empty string turns the count into its text form for setText.
        holder.item_makemodel_count.setText(item.getMakeVechicalCount() + "");


        // The first row ("select all") gets its own background
        if(position==0)
            convertView.setBackgroundColor(context1.getResources().getColor(R.color.select_all));
        else
            convertView.setBackgroundColor(context1.getResources().getColor(R.color.white));


        return convertView;
    }

    public long getItemId(int position) {
        // The id is the row position itself.
        return position;
    }

    public boolean hasStableIds() {
        return true;
    }

    private static class ViewHolder {

        public TextView item_makemodel_name;
        public TextView item_makemodel_count;

        public ViewHolder(View root) {
            item_makemodel_name = (TextView) root.findViewById(R.id.item_makemodel_name);
            item_makemodel_count = (TextView) root.findViewById(R.id.item_makemodel_count);
        }
    }
}
