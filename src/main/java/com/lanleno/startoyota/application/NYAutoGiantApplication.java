/*
 * Holds, in static fields, the state that the activity, adapters and web-service client share.
 * onCreate gives these fields their starting values once per process, and Android runs it before
 * any activity. onCreate also reads from saved preferences whether a user is signed in, and sets
 * the web-service base address. getTracker hands out one lazily created Analytics tracker per
 * TrackerName.
 */
package com.lanleno.startoyota.application;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.dto.GetDistinctColumns;
import com.lanleno.startoyota.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Application-wide state shared by the screens: the child-screen stack and titles, the search
 * counts and choices, the refine filter, the sign-in flag and the nearest store.
 */
public class NYAutoGiantApplication extends Application {

    /** Depth of the open child screen; 0 is the root screen picked in the drawer. */
    public static int CHILD_FRAGMNETSTATE;
    public static int GROUPWEBKEY = 8520;
    public static int VEHICLESCOUNT;
    public static int VEHICLESINVENTORYCOUNT;
    /** 1 new, 2 used, 3 all. */
    public static int radiovalue;

    /**
     * Plain flags reset to false at start, except islogintrue, which comes from the saved sign-in
     * details.
     */
    public static boolean isitemtodelte, islogintrue, isrefine, isrefine_searchfirst, issaveneareststore;

    /**
     * The refine choices by column, read through ItemListAdapterNav.columnValue; that adapter
     * shows the text of a value after '#'.
     */
    public static GetDistinctColumns filterString;
    public static ArrayList<GetDistinctColumns> RefineFilterKeyValue;
    public static ArrayList<GetDistinctColumns> RefineFilterKeyValueNormal;
    /** NewDealershipKey, UsedDealershipKey, WebKey, WebName of the saved nearest store. */
    public static ArrayList<String> saveneareststoreList;

    /** The open screens by depth, with their titles. */
    public static ArrayList<Fragment> registeredChildFragments;
    /**
     * Keyed by depth, not by list position; onBackPressed removes entries by the Integer key, and
     * a depth with no title gives null.
     */
    public static HashMap<Integer, String> registeredChildTitle;

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    @Override
    public void onCreate() {
        super.onCreate();
        CHILD_FRAGMNETSTATE = 0;
        VEHICLESCOUNT = 0;
        VEHICLESINVENTORYCOUNT = 0;
        // The default inventory type is 3, all vehicles, until the user picks new or used.
        radiovalue = 3;
        isitemtodelte = isrefine = isrefine_searchfirst = issaveneareststore = false;
        filterString = new GetDistinctColumns();
        RefineFilterKeyValue = new ArrayList<GetDistinctColumns>();
        RefineFilterKeyValueNormal = new ArrayList<GetDistinctColumns>();
        saveneareststoreList = new ArrayList<String>();
        registeredChildFragments = new ArrayList<Fragment>();
        registeredChildTitle = new HashMap<Integer, String>();

        // Signed in while the saved sign-in details still hold a user id.
        String[] signindetails = Util.loadArray("signindetails", this);
        // The sign-out in displayView removes this same "signindetails" preference, so the next
        // start begins signed out.
        islogintrue = signindetails.length > 0 && signindetails[0] != null;

        // A ws.url system property overrides the ws_url string resource. This runs before any
        // screen, and every web-service call starts from WS_URL.
        NYAutoGiantWebService.WS_URL = System.getProperty("ws.url", getString(R.string.ws_url));
    }

    public static String getregisteredChildTitleString(int position) {
        return registeredChildTitle.get(position);
    }

    public synchronized Tracker getTracker(TrackerName trackerId) {
        // Created on first request and cached; the method is synchronized so two threads cannot
        // both create a tracker for the same name.
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(trackerId.name()));
        }
        return mTrackers.get(trackerId);
    }
}
