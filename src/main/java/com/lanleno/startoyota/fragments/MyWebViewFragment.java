/*
 * Shows a fixed scheduling web page in a LiveWebView added to the inflated layout, and registers
 * "Schedule Service" as the title for the current nesting level.
 */
package com.lanleno.startoyota.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.utils.LiveWebView;

public class MyWebViewFragment extends RootFragment {

    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_sell_my_car, container, false);
        FrgTitleViewManager.setFrgTitleManager(this, "Schedule Service");
        RelativeLayout layout=(RelativeLayout)rootView.findViewById(R.id.rel_main_cover);
        LiveWebView liveWevViewObject = new LiveWebView(getActivity(),"https://www.timehighway.com/Appointments/Login.aspx?VendorID=YOUR_VENDOR_ID&ResourceID=first&AspxAutoDetectCookieSupport=1&session=YOUR_SESSION_ID");
        // FILL_PARENT, the older name for MATCH_PARENT, makes the web view cover the whole
        // rel_main_cover layout.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);

        liveWevViewObject.setId(1);
        layout.addView(liveWevViewObject, params1);

        return rootView;
    }



}
