/*
 * Shows a web form inside this screen. onCreateView inflates the layout, sends an analytics screen
 * view, builds a LiveWebView for a fixed form address and adds it so it fills the cover layout. It
 * then sets the title from entry 6 of the activity's mTitles array.
 */
package com.lanleno.startoyota.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.utils.LiveWebView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class SellMyCarFragment extends RootFragment {

	View rootView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		

		rootView =  inflater.inflate(R.layout.frg_sell_my_car, container, false);

		RelativeLayout layout=(RelativeLayout)rootView.findViewById(R.id.rel_main_cover);
		Log.i("test","U r in Sell My Car Fragment..............!!");
		// Analytics errors are logged and ignored, so the web view is still added.
		try {
            // Get tracker.
            Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            // Set screen name.
            t.setScreenName("Sell My Car");

            // Send a screen view.
            t.send(new HitBuilders.AppViewBuilder().build());
           
        }
        catch(Exception e) {
                    Log.i("test",">>>>>>>>>>>>>>test"+e);
         }

		LiveWebView liveWevViewObject=new LiveWebView(getActivity(),"http://valueofyourtrade.com/Form.aspx?webkey=YOUR_WEBKEY&leads=on&required=0&showall=1&new=1&used=1");

		// MATCH_PARENT in both directions makes the web view fill the cover layout.
		RelativeLayout.LayoutParams params1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		// Gives the added view the fixed ID 1.
		liveWevViewObject.setId(1);

		layout.addView(liveWevViewObject,params1);

		/** Set Page(Frg) Title **/
		FrgTitleViewManager.setFrgTitleManager(SellMyCarFragment.this,WestburyToyotaActivity.mTitles[6]);

		return rootView;

	}
	

	@Override
	public void onStart() {
	    Log.d("VIVZ", "Fragment A onStart");
		super.onStart();
		// Reports start here and stop in onStop to Google Analytics as a matching pair.
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d("VIVZ", "Fragment A onStop");
		 GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}
}
