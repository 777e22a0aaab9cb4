/*
 * Binds a list of inventory groups to the rows of a checkable list, one row per vehicle. Each row
 * shows a caption, the dealership name, a price line and a photo loaded asynchronously through the
 * image loader held in a static field of WestburyToyotaActivity. The constructor gets the layout
 * inflater and builds the display options used for every photo. getView reuses recycled rows
 * through a ViewHolder stored under the R.id.holder tag, and reads the checked state from the
 * parent ListView on each bind. Which of the two check widgets shows depends on the static
 * SearchResultFragment.iscompareCheck flag, so that flag must be set before the list redraws.
 */
package com.lanleno.startoyota.adpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.checkwidget.CheckableRelativeLayout;
import com.lanleno.startoyota.checkwidget.InertCheckBox;
import com.lanleno.startoyota.dto.GetInventoryGroup;
import com.lanleno.startoyota.fragments.SearchResultFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class ItemListAdapterSearchResult extends ArrayAdapter<GetInventoryGroup> {
	private LayoutInflater li;
	public ItemListAdapterSearchResult(Context ctx, List<GetInventoryGroup> albums) 
	{
		super(ctx, 0, albums);
		li = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Photos show the same placeholder drawable while loading, for an empty URI and on
		// failure, are cached both in memory and on disk, and decode as RGB_565, which takes two
		// bytes per pixel instead of four.
		options2 = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.img_commingsoon)
		.showImageForEmptyUri(R.drawable.img_commingsoon)
		.showImageOnFail(R.drawable.img_commingsoon)
		.cacheInMemory(true)
	   	.cacheOnDisk(true)
	   	.considerExifParams(true)
	   	.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	
	Context ctx;
	DisplayImageOptions options;
	DisplayImageOptions options2;


	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		final GetInventoryGroup item = getItem(position);
		ViewHolder holder;
		// A row is inflated only when the list offers no recycled view; the holder is kept under a
		// keyed tag so later binds skip the findViewById lookups.
		if (convertView == null) 
		{
			convertView = li.inflate(R.layout.list_custom_selector_nav_radio, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(R.id.holder, holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag(R.id.holder);
		}
		// The leading empty string makes the whole expression string concatenation, giving year,
		// make and model separated by single spaces.
		holder.caption.setText(""+item.getViModelYear()+" "+item.getViMake()+" "+item.getViModel());
		holder.txt_dealershipname.setText(item.getViDealershipName());
		// New vehicles, and any vehicle when the static radio value is 1, show the price alone;
		// "true" matches in any letter case. Otherwise the mileage is appended in thousands:
		// parseInt("45800")/1000 is integer division giving 45 before Math.round runs, so the row
		// reads "$price - 45K miles", not 46K.
		if ((item.getViIsNew()).equalsIgnoreCase("true")||(NYAutoGiantApplication.radiovalue)==1) {
		holder.txt_price_miles.setText("$"+(item.getViSpecialPrice()));
		} else {
			holder.txt_price_miles.setText("$"+(item.getViSpecialPrice())+" - "+Math.round(Integer.parseInt(item.getViMileage())/1000)+"K miles");
		}
		// Copied into a final local so the anonymous listener below can capture it.
		final ViewHolder holder1 = holder;
		WestburyToyotaActivity.imageLoader.displayImage(item.getViVehiclePhoto(), holder.img_searchresult, options2,
		new SimpleImageLoadingListener() {  
		                  @Override
		public void onLoadingStarted(String imageUri, View view) {
		holder1.spinner.setVisibility(View.VISIBLE);  
		}
		   @Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Every failure type falls to the default branch, so all failures hide the spinner alike.
		switch(failReason.getType()) {
		    default:
			   holder1.spinner.setVisibility(View.GONE);
		}
		}
		 @Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		holder1.spinner.setVisibility(View.GONE);
		}
		});
		// Check state is held by the ListView, not by the items, so it is reapplied on every bind;
		// otherwise a recycled row would keep the check of the position it showed before.
		ListView lv = (ListView) parent;
		holder.layout.setChecked(lv.isItemChecked(position));
		// In compare mode the InertCheckBox shows and the plain image checkbox is hidden; outside
		// compare mode it is the reverse.
		if (SearchResultFragment.iscompareCheck) {
			
			holder.checkbox.setVisibility(View.VISIBLE);
			holder.checkbox1.setVisibility(View.GONE);
		}
		else {
			holder.checkbox.setVisibility(View.GONE);
			holder.checkbox1.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Ids equal positions, so the id tied to a vehicle changes if the list is reordered or
	 * filtered.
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
            public TextView caption;
            public TextView txt_dealershipname,txt_price_miles;
            public ImageView img_searchresult,checkbox1;
	           final ProgressBar spinner;
			public InertCheckBox checkbox;
            public CheckableRelativeLayout layout;
            public ViewHolder(View root) {
            caption = (TextView) root.findViewById(R.id.itemCaption);
            txt_dealershipname = (TextView) root.findViewById(R.id.txt_dealershipname);
            txt_price_miles = (TextView) root.findViewById(R.id.txt_price_miles);
            layout = (CheckableRelativeLayout) root.findViewById(R.id.layout);
            checkbox1 = (ImageView) root.findViewById(R.id.itemCheckBox1);
            checkbox = (InertCheckBox) root.findViewById(R.id.itemCheckBox);
            spinner=(ProgressBar) root.findViewById(R.id.loading_searchResult);
            img_searchresult=(ImageView)root.findViewById(R.id.img_searchresult);
            }
            }
	
}
