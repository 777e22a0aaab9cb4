/*
 * Binds CheckItem values to rows that pair a caption chosen by position from a string array
 * resource with the item's own caption as the value. Each row view is inflated once and reused
 * through a ViewHolder stored under the R.id.holder tag.
 */
package com.lanleno.startoyota.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.dto.CheckItem;

import java.util.List;

public class ItemListAdapterCarDetails extends ArrayAdapter<CheckItem> {

  private LayoutInflater li;
  String[] cardetail_array;

  public ItemListAdapterCarDetails(Context context,
      List<CheckItem> objects) {
    // Resource id 0 is fine because getView inflates its own layout.
    super(context, 0, objects);

    li = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    cardetail_array = context.getResources()
        .getStringArray(R.array.cardetails_array);

  }

  public View getView(int position, View convertView, ViewGroup parent) {
    CheckItem item = getItem(position);

    ViewHolder holder;

    if (convertView == null) {
      convertView = li.inflate(R.layout.item_row, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(R.id.holder, holder);
    }
    else {
      holder = (ViewHolder) convertView.getTag(R.id.holder);
    }

    // The label comes from the array by position, so a list longer than the array throws
    // ArrayIndexOutOfBoundsException.
    holder.caption.setText(cardetail_array[position]);

    // Both null and empty captions show N/A.
    if (item.getCaption() != null && !"".equals(item.getCaption())) {
      holder.item_val.setText(item.getCaption());
    }
    else {
      holder.item_val.setText("N/A");
    }

    return convertView;
  }

  /**
   * Ids come from the items, so a row's id follows its item if the list is reordered.
   */
  public long getItemId(int position) {
    return getItem(position).getId();
  }

  public boolean hasStableIds() {
    return true;
  }

  private static class ViewHolder {

    public TextView caption;
    public TextView item_val;

    public ViewHolder(View root) {
      caption = (TextView) root.findViewById(R.id.item_name);
      item_val = (TextView) root.findViewById(R.id.item_quantity);
    }
  }
}
