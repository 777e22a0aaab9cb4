/*
 * Builds the page for one numbered menu section. newInstance stores the section number in the
 * fragment's arguments, and onCreateView reads it back and makes a RelativeLayout with the
 * shopping background colour. For sections 4 to 9, that layout gets a LiveWebView for the
 * section's page, and a named screen view is sent to Google Analytics through the application's
 * tracker. Any other number, including zero and negatives, gives just the empty coloured layout.
 * onStart and onStop report the host activity's start and stop to GoogleAnalytics.
 */
package com.lanleno.startoyota.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.utils.LiveWebView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ShoppingFragment extends Fragment
{
    /**
     * Bundle key that newInstance writes and onCreateView reads; both sides must use this same
     * key.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Puts the position in the argument bundle rather than a field, because Android restores
     * arguments when it recreates the fragment. The result is typed as a plain Fragment.
     */
    public static Fragment newInstance(int position)
    {
        ShoppingFragment shopping_frg = new ShoppingFragment();
        Bundle shopping_bundle = new Bundle();
        shopping_bundle.putInt(ARG_SECTION_NUMBER, position);
        shopping_frg.setArguments(shopping_bundle);
        return shopping_frg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The fragment must have been created through newInstance; otherwise getArguments()
        // returns null and this line throws.
        int postion = getArguments().getInt(ARG_SECTION_NUMBER);
        Log.i("test", postion + "");
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setId(0);
        layout.setBackgroundColor(getResources().getColor(R.color.shopping_bg));
        // The position checks below are separate ifs, but each one matches a single value, so at
        // most one web view is added. For example, 6 adds the calculator page and 3 adds nothing.
        if (postion > 0)
        {
            if (postion == 6)
            {
                // Section 6 is the only page whose address comes from a string resource; the other
                // sections have fixed addresses in the code.
                LiveWebView liveWevViewObject = new LiveWebView(getActivity(), getResources().getString(R.string.mpg_calculator));
                layout.addView(liveWevViewObject);
                // Analytics failures, such as the application not being a NYAutoGiantApplication,
                // are logged and swallowed, so the web view added above still shows. The screen
                // name is set before send so that the hit carries it.
                try
                {
                    // Get tracker.
                    Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
                    // Set screen name.
                    t.setScreenName("MPG Calculator");
                    // Send a screen view.
                    t.send(new HitBuilders.AppViewBuilder().build());
                }
                catch (Exception e)
                {
                    Log.i("test", ">>>>>>>>>>>>>>test" + e);
                }
            }
            if (postion == 4)
            {
                // Section 4 shows the dealership specials page and is reported as "Our Specials".
                LiveWebView liveWevViewObject = new LiveWebView(getActivity(), "http://dealership.example/Specials.aspx");
                layout.addView(liveWevViewObject);
                try
                {
                    // Get tracker.
                    Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
                    // Set screen name.
                    t.setScreenName("Our Specials");
                    // Send a screen view.
                    t.send(new HitBuilders.AppViewBuilder().build());
                }
                catch (Exception e)
                {
                    Log.i("test", ">>>>>>>>>>>>>>test" + e);
                }
            }
            if (postion == 9)
            {
                // Section 9 shows the testimonials page and is reported as "Read Our Reviews".
                LiveWebView liveWevViewObject = new LiveWebView(getActivity(), "http://dealership.example/Testimonials/");
                layout.addView(liveWevViewObject);
                try
                {
                    // Get tracker.
                    Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
                    // Set screen name.
                    t.setScreenName("Read Our Reviews");
                    // Send a screen view.
                    t.send(new HitBuilders.AppViewBuilder().build());
                }
                catch (Exception e)
                {
                    Log.i("test", ">>>>>>>>>>>>>>test" + e);
                }
            }
            if (postion == 5)
            {
                // Section 5 loads an outside form page whose query parameters are fixed in the
                // string, reported as "Sell My Car".
                LiveWebView liveWevViewObject = new LiveWebView(getActivity(), "http://valueofyourtrade.com/Form.aspx?webkey=YOUR_WEBKEY&leads=on&required=0&showall=1&new=1&used=1");
                layout.addView(liveWevViewObject);
                try
                {
                    // Get tracker.
                    Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
                    // Set screen name.
                    t.setScreenName("Sell My Car");
                    // Send a screen view.
                    t.send(new HitBuilders.AppViewBuilder().build());
                }
                catch (Exception e)
                {
                    Log.i("test", ">>>>>>>>>>>>>>test" + e);
                }
            }
            if (postion == 7)
            {
                // Section 7 opens an outside appointment login page with fixed query parameters,
                // reported as "Schedule Service".
                LiveWebView liveWevViewObject = new LiveWebView(getActivity(), "http://www.timehighway.com/Appointments/Login.aspx?VendorID=YOUR_VENDOR_ID&ResourceID=first&AspxAutoDetectCookieSupport=1&session=YOUR_SESSION_ID");
                layout.addView(liveWevViewObject);
                try
                {
                    // Get tracker.
                    Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
                    // Set screen name.
                    t.setScreenName("Schedule Service");
                    // Send a screen view.
                    t.send(new HitBuilders.AppViewBuilder().build());
                }
                catch (Exception e)
                {
                    Log.i("test", ">>>>>>>>>>>>>>test" + e);
                }
            }
            if (postion == 8)
            {
                // Section 8 shows the service department page and is reported as "Service
                // Specials".
                LiveWebView liveWevViewObject = new LiveWebView(getActivity(), "http://dealership.example/Service-Department/");
                layout.addView(liveWevViewObject);
                try
                {
                    // Get tracker.
                    Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
                    // Set screen name.
                    t.setScreenName("Service Specials");
                    // Send a screen view.
                    t.send(new HitBuilders.AppViewBuilder().build());
                }
                catch (Exception e)
                {
                    Log.i("test", ">>>>>>>>>>>>>>test" + e);
                }
            }
        }
        // This layout is the fragment's whole view; for unmatched positions it holds no child
        // views.
        return layout;
    }

    /**
     * Always returns false; nothing in this fragment handles the back key.
     */
    public boolean onBackPressed()
    {
        return false;
    }

    //For GA
    @Override
    public void onStart()
    {
        Log.d("VIVZ", "Fragment A onStart");
        super.onStart();
        // Runs after super.onStart and passes the host activity, so analytics counts that activity
        // as started whenever this fragment starts.
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
    }

    @Override
    public void onStop()
    {
        super.onStop();
        Log.d("VIVZ", "Fragment A onStop");
        // Matches the reportActivityStart call in onStart, so each start reported for the host
        // activity is followed by a stop.
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
    }
}
