/*
 * Lists the group's stores for the device's current location and lets a tap choose the nearest
 * store. onCreateView reads the location once and then either shows a not-found text, shows a
 * no-connection alert, or starts FindStoreAsayncTask with the latitude and longitude. The task's
 * result fills both dswdistanceList and the adapter, so a list position also indexes the stored
 * list. A tap copies four fields of the chosen store into the application's static
 * saveneareststoreList and sets issaveneareststore.
 */
package com.lanleno.startoyota.fragments;

import android.app.ProgressDialog;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterFindStore;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetDSWDistance;
import com.lanleno.startoyota.utils.NetworkUtil;
import com.lanleno.startoyota.utils.ShowAlert;
import com.lanleno.startoyota.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The group's stores, nearest to the device first. Tapping one saves it as the nearest store,
 * whose inventory the searches then use.
 */
public class FindStoreFragment extends RootFragment {

    private ListView list_findstore;
    /**
     * Set only when a load returns a list. Taps index into it by position, so it must match the
     * adapter's rows.
     */
    private ArrayList<GetDSWDistance> dswdistanceList;
    /**
     * Read once in onCreateView, and the task reads its latitude and longitude.
     */
    private Location location;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_findstore, container, false);
        try {
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Find Store");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }
        FrgTitleViewManager.setFrgTitleManager(this, WestburyToyotaActivity.mTitles[2]);

        list_findstore = (ListView) rootView.findViewById(R.id.list_findstore);
        list_findstore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into dswdistanceList because the adapter was built
                // from that same list, with no header row.
                GetDSWDistance store = dswdistanceList.get(position);
                // The order is fixed: new-dealership key, used-dealership key, web key, web name.
                // Code that reads saveneareststoreList indexes it in that order, and a fresh list
                // replaces any earlier choice.
                NYAutoGiantApplication.saveneareststoreList = new ArrayList<String>(Arrays.asList(store.getNewDealershipKey(),
                        store.getUsedDealershipKey(), store.getWebKey(), store.getWebName()));
                // Marks that a store has been chosen, and nothing in this class clears the flag.
                NYAutoGiantApplication.issaveneareststore = true;
                Toast.makeText(getActivity(), store.getWebName() + " is saved as your nearest store.", Toast.LENGTH_LONG).show();
            }
        });

        // There are three outcomes. No location shows the not-found text in place of the list, a
        // "404" connectivity status shows the no-connection alert, and only otherwise are the
        // stores requested.
        location = Util.getLocation(getActivity());
        if (location == null) {
            list_findstore.setVisibility(View.GONE);
            rootView.findViewById(R.id.txt_nofoundtxt).setVisibility(View.VISIBLE);
        } else if (NetworkUtil.getConnectivityStatusString(getActivity()).equals("404")) {
            new ShowAlert().showAlertDialog(getActivity(), "Fail", "Internet Connection is NOT Available", false);
        } else {
            new FindStoreAsayncTask().execute();
        }
        return rootView;
    }

    private class FindStoreAsayncTask extends AsyncTask<Void, Void, ArrayList<GetDSWDistance>> {
        private ProgressDialog progrssdilaog;

        @Override
        protected void onPreExecute() {
            progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),
                    getResources().getString(R.string.progressd_msg), true);
        }

        @Override
        protected ArrayList<GetDSWDistance> doInBackground(Void... params) {
            // The list is shown in the order the service returns it, and nothing here sorts it.
            return NYAutoGiantWebService.callGetDSWDistance(getActivity(), location.getLatitude(), location.getLongitude());
        }

        @Override
        protected void onPostExecute(ArrayList<GetDSWDistance> result) {
            progrssdilaog.dismiss();
            // A null result leaves the list empty and dswdistanceList unchanged, with no alert.
            if (result != null) {
                dswdistanceList = result;
                list_findstore.setAdapter(new ItemListAdapterFindStore(getActivity(), result));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
    }
}
