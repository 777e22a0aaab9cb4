/*
 * Entry screen for inventory searches. A New/Used/All choice is kept in the static radiovalue, and
 * changing it reloads the categories. The search button opens results for the typed text. A
 * category tap opens results for that category, or for everything from row 0, after resetting
 * RefineFilterKeyValueNormal. Every result screen goes through addSearchResultFragment as a
 * back-stacked child, and addAllRow puts the All row in front of the loaded categories, which both
 * the list clicks and RefineSelectItemFragment rely on.
 */
package com.lanleno.startoyota.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterVehicleType;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetDistinctColumns;
import com.lanleno.startoyota.dto.GetNewInventory;
import com.lanleno.startoyota.utils.NetworkUtil;
import com.lanleno.startoyota.utils.ShowAlert;

import java.util.ArrayList;

/**
 * Search entry: New/Used/All, a text search, and the vehicle categories with their counts (row 0
 * is All). Each search opens SearchResultFragment as a child.
 */
public class SearchInventoryFragment extends RootFragment {

    private ListView list_vehicletype;
    /**
     * Set only after a successful load, and it holds the All row at index 0, so list positions
     * index it directly.
     */
    private ArrayList<GetNewInventory> getnewinventoryList;
    /**
     * Read once in onCreateView, so a later radio change reuses it without checking connectivity
     * again.
     */
    private String status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.frg_search, container, false);
        try {
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Search Inventory");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }
        FrgTitleViewManager.setFrgTitleManager(this, WestburyToyotaActivity.mTitles[1]);
        status = NetworkUtil.getConnectivityStatusString(getActivity());

        RadioGroup radio_inventory = (RadioGroup) rootView.findViewById(R.id.radio_inventory);
        // radiovalue is static, so the choice survives a rebuild of this screen: 1 is New, 2 is
        // Used, and any other value checks All.
        radio_inventory.check(NYAutoGiantApplication.radiovalue == 1 ? R.id.radio_new
                : NYAutoGiantApplication.radiovalue == 2 ? R.id.radio_used : R.id.radio_all);
        radio_inventory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than New or Used stores 3, and the category counts are then
                // reloaded.
                NYAutoGiantApplication.radiovalue = checkedId == R.id.radio_new ? 1 : checkedId == R.id.radio_used ? 2 : 3;
                loadCategories();
            }
        });

        rootView.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed empty text does nothing. Otherwise the refine entries are cleared, so
                // the text search starts with no category.
                String text = ((EditText) rootView.findViewById(R.id.etx_search)).getText().toString().trim();
                if (text.length() > 0) {
                    NYAutoGiantApplication.RefineFilterKeyValueNormal.clear();
                    addSearchResultFragment(new SearchResultFragment("search", text));
                }
            }
        });

        list_vehicletype = (ListView) rootView.findViewById(R.id.list_vehicletype);
        list_vehicletype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is All; a category is kept as the refine entry "CategoryKey=k#Name".
                NYAutoGiantApplication.RefineFilterKeyValueNormal.clear();
                if (position == 0) {
                    // All opens results with an empty filter.
                    addSearchResultFragment(new SearchResultFragment(""));
                } else {
                    GetNewInventory category = getnewinventoryList.get(position);
                    GetDistinctColumns refine = new GetDistinctColumns();
                    // The refine entry keeps the name after "#" for display, while the search
                    // itself gets only "CategoryKey=k".
                    refine.setCategoryKey("CategoryKey=" + category.getCategoryKey() + "#" + category.getCategoryName());
                    NYAutoGiantApplication.RefineFilterKeyValueNormal.add(refine);
                    addSearchResultFragment(new SearchResultFragment("CategoryKey=" + category.getCategoryKey()));
                }
            }
        });
        loadCategories();
        return rootView;
    }

    private void loadCategories() {
        // With status "404" only the no-connection alert shows, and the list keeps what it had.
        if (status.equals("404")) {
            new ShowAlert().showAlertDialog(getActivity(), "Fail", "Internet Connection is NOT Available", false);
        } else {
            new CategoriesAsayncTask().execute();
        }
    }

    private void addSearchResultFragment(SearchResultFragment searchResultFragment) {
        // getView() is set only once onCreateView has returned, which holds for the click handlers
        // that call this method.
        getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
        NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The back stack entry lets Back return from the results to this screen.
        transaction.addToBackStack(null);
        transaction.replace(R.id.frmlay_search, searchResultFragment).commit();
    }

    /** Puts the "All" row, with the count of the whole inventory, before the categories. */
    static void addAllRow(ArrayList<GetNewInventory> categories) {
        // Inserting at 0 shifts every category down by one position.
        GetNewInventory all = new GetNewInventory();
        all.setCategoryName("All");
        // Uses VEHICLESINVENTORYCOUNT as it stands, not a sum of the category counts.
        all.setVehicleCount(String.valueOf(NYAutoGiantApplication.VEHICLESINVENTORYCOUNT));
        categories.add(0, all);
    }

    private class CategoriesAsayncTask extends AsyncTask<Void, Void, ArrayList<GetNewInventory>> {
        private ProgressDialog progrssdilaog;

        @Override
        protected void onPreExecute() {
            progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),
                    getResources().getString(R.string.progressd_msg), true);
        }

        @Override
        protected ArrayList<GetNewInventory> doInBackground(Void... params) {
            // Runs off the UI thread.
            return NYAutoGiantWebService.callGetNewInventory(getActivity());
        }

        @Override
        protected void onPostExecute(ArrayList<GetNewInventory> result) {
            progrssdilaog.dismiss();
            // A null result skips the All row and leaves the list and getnewinventoryList as they
            // were.
            if (result != null) {
                addAllRow(result);
                getnewinventoryList = result;
                list_vehicletype.setAdapter(new ItemListAdapterVehicleType(getActivity(), result));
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
