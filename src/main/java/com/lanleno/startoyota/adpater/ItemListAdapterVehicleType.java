/*
 * Shows categories with their vehicle counts as list rows, reusing recycled rows through a
 * ViewHolder kept under the R.id.holder tag. The row at position 0 gets the select_all background
 * colour and every other row gets white, which sets the first entry apart from the rest.
 */
package com.lanleno.startoyota.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.dto.GetNewInventory;

import java.util.ArrayList;

public class ItemListAdapterVehicleType extends ArrayAdapter<GetNewInventory> {
private LayoutInflater li;
private Context ctx1;
public ItemListAdapterVehicleType(Context ctx, ArrayList<GetNewInventory> albums) 
{
		super(ctx, 0, albums);
		li = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.ctx1 = ctx;
}


@Override
public View getView(int position, View convertView, ViewGroup parent) 
{
		GetNewInventory item = getItem(position);
		ViewHolder holder;
		if (convertView == null) 
		{
		        convertView = li.inflate(R.layout.list_custom_selector_make_model, null);
				 holder = new ViewHolder(convertView);
		         convertView.setTag(R.id.holder, holder);
		} 
		else 
		{
		         holder = (ViewHolder) convertView.getTag(R.id.holder);
		}
		holder.item_makemodel_name.setText(item.getCategoryName());
		// The surrounding empty strings turn the count into text, so setText always receives a
		// string whatever type the count has.
		holder.item_makemodel_count.setText(""+item.getVehicleCount()+"");
		// Both branches set the colour explicitly because a recycled row may have been row 0
		// before, and would otherwise keep its highlight at another position.
		if(position==0)
		{
			convertView.setBackgroundColor(ctx1.getResources().getColor(R.color.select_all));
		}
		else
		{
			convertView.setBackgroundColor(ctx1.getResources().getColor(R.color.white));
		}
		
		return convertView;
}

/**
 * Row ids are simply positions.
 */
@Override
public long getItemId(int position) {
	return position;
}

@Override
public boolean hasStableIds() {
	return true;
}

private static class ViewHolder {
	public TextView item_makemodel_name,item_makemodel_count;
	public ViewHolder(View root) {
		        item_makemodel_name = (TextView) root.findViewById(R.id.item_makemodel_name);
	        	item_makemodel_count = (TextView) root.findViewById(R.id.item_makemodel_count);
	}
}

}
