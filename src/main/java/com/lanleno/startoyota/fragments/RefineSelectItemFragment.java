/*
 * Lists the values one refine row can take and stores the tapped one in the shared filter. The
 * constructor position picks the column. ValuesAsayncTask fetches either make/model counts,
 * categories, or distinct column values, limited by the current refine filter, and fills choices
 * in parallel with the rows it builds, with null at index 0 for All. A tap calls setChoice with
 * choices at that row, and choiceMade then closes this screen and refreshes Refine.
 * PrinceMileageFragment uses the same setChoice and choiceMade.
 */
package com.lanleno.startoyota.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.adpater.ItemListAdapterMakeModel;
import com.lanleno.startoyota.adpater.ItemListAdapterNav;
import com.lanleno.startoyota.adpater.ItemListAdapterVehicleType;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.CountMake;
import com.lanleno.startoyota.dto.GetDistinctColumns;
import com.lanleno.startoyota.dto.GetNewInventory;
import com.lanleno.startoyota.dto.NewInventoryDropDown;

import java.util.ArrayList;

/**
 * The values of one refine row's column among the vehicles the current refine filter keeps; row
 * 0 "All" clears the choice. A tap stores the choice in NYAutoGiantApplication.filterString in
 * the text form SavedSearchFragment.setRefineFilterToGetSetArray gives, and goes back to Refine.
 */
@SuppressLint("ValidFragment")
public class RefineSelectItemFragment extends RootFragment {

    /** The column of each refine row; rows 4 and 5 (price, mileage) have PrinceMileageFragment. */
    private static final String[] COLUMNS = {"Make", "CityMPG", "HwyMPG", "Transmission", "SpecialPrice", "Mileage",
            "ModelYear", "Series", "InteriorColor", "Color1", "CategoryKey", "Model"};

    /**
     * Indexes both COLUMNS and the setChoice switch, and 11 is Model.
     */
    private int position;
    private ListView list_refineselect;
    /** Condition for each list row (null for All) and its display text. */
    private final ArrayList<String> choices = new ArrayList<String>();

    public RefineSelectItemFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_refineselect, container, false);
        // Position 11 uses the fixed caption "Model", and the other positions read the caption
        // array at their own index.
        String caption = position == 11 ? "Model" : getResources().getStringArray(R.array.refine_your_search_array)[position];
        try {
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Refine " + caption);
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }
        FrgTitleViewManager.setFrgTitleManager(this, caption);
        list_refineselect = (ListView) rootView.findViewById(R.id.list_refineselect);
        list_refineselect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                // Row and choice indexes line up because both start with All, so the tapped row's
                // stored text, or null to clear, goes into the filter at this position.
                setChoice(NYAutoGiantApplication.filterString, position, choices.get(row));
                // Any make choice, All included, also clears Model, so the model row is chosen
                // again among the models the new filter keeps.
                if (position == 0)
                    NYAutoGiantApplication.filterString.setModel(null);
                choiceMade(getActivity());
            }
        });
        // With refine entries present, the values are limited to what filterStringFinal() keeps,
        // and otherwise an empty filter string is sent.
        new ValuesAsayncTask().execute(NYAutoGiantApplication.RefineFilterKeyValue.size() > 0
                ? SearchResultFragment.filterStringFinal() : "");
        return rootView;
    }

    /** Keeps filterString first in RefineFilterKeyValue, closes the chooser and refreshes Refine. */
    static void choiceMade(Activity activity) {
        // filterString is added at the front only when it is not already first. The != compares
        // identity, so the same shared object is not stacked twice at index 0.
        if (NYAutoGiantApplication.RefineFilterKeyValue.isEmpty()
                || NYAutoGiantApplication.RefineFilterKeyValue.get(0) != NYAutoGiantApplication.filterString)
            NYAutoGiantApplication.RefineFilterKeyValue.add(0, NYAutoGiantApplication.filterString);
        // Back closes this chooser first, and then Refine's list is refreshed to show the new
        // choice.
        activity.onBackPressed();
        RefineFragment.addItemRefreshListRefine();
    }

    /**
     * Maps a refine row to its filter setter, and any position above 10 goes to Model. A null
     * choice clears that column.
     */
    static void setChoice(GetDistinctColumns filter, int position, String choice) {
        switch (position) {
            case 0: filter.setMake(choice); break;
            case 1: filter.setCityMPG(choice); break;
            case 2: filter.setHwyMPG(choice); break;
            case 3: filter.setTransmission(choice); break;
            case 4: filter.setSpecialPrice(choice); break;
            case 5: filter.setMileage(choice); break;
            case 6: filter.setModelYear(choice); break;
            case 7: filter.setSeries(choice); break;
            case 8: filter.setInteriorColor(choice); break;
            case 9: filter.setColor1(choice); break;
            case 10: filter.setCategoryKey(choice); break;
            default: filter.setModel(choice);
        }
    }

    /** The stored form of "column holds value": MPG rows mean at least that much, years are numbers. */
    private String choiceFor(String value) {
        // For example, position 1 with 25 gives CityMPG>=25, position 6 with 2015 gives
        // ModelYear=2015, and position 3 with Automatic gives Transmission='Automatic'.
        String column = COLUMNS[position];
        String condition = position == 1 || position == 2 ? column + ">=" + value
                : position == 6 ? column + "=" + value : column + "='" + value + "'";
        // A new SavedSearchFragment is made only to call this method. Its result keeps the display
        // text after "#", which the distinct-value branch shows.
        return new SavedSearchFragment().setRefineFilterToGetSetArray(column, condition);
    }

    private class ValuesAsayncTask extends AsyncTask<String, Void, ArrayAdapter<?>> {
        private ProgressDialog progrssdilaog;

        @Override
        protected void onPreExecute() {
            progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),
                    getResources().getString(R.string.progressd_msg), true);
        }

        @Override
        protected ArrayAdapter<?> doInBackground(String... filter) {
            // Refilled on every load, and index 0 is null so that it lines up with the All row
            // each branch puts first.
            choices.clear();
            choices.add(null);
            // Make and model come with counts, and All gets their sum, so makes with 12 and 30
            // vehicles give All 42.
            if (position == 0 || position == 11) {
                ArrayList<NewInventoryDropDown> counts = NYAutoGiantWebService.callGetNewInventoryDD(getActivity(), COLUMNS[position], filter[0]);
                if (counts == null)
                    return null;
                ArrayList<CountMake> rows = new ArrayList<CountMake>();
                CountMake all = new CountMake();
                all.setMakeName("All");
                rows.add(all);
                for (NewInventoryDropDown count : counts) {
                    CountMake row = new CountMake();
                    row.setMakeName(position == 0 ? count.getMake() : count.getModel());
                    row.setMakeVechicalCount(Integer.parseInt(count.getVehicleCount()));
                    all.setMakeVechicalCount(all.getMakeVechicalCount() + row.getMakeVechicalCount());
                    rows.add(row);
                    choices.add(choiceFor(row.getMakeName()));
                }
                return new ItemListAdapterMakeModel(getActivity(), rows);
            }
            // Categories are stored in the "CategoryKey=k#Name" form that SearchInventoryFragment
            // uses, built directly without choiceFor. addAllRow then puts All first, matching the
            // null at index 0.
            if (position == 10) {
                ArrayList<GetNewInventory> categories = NYAutoGiantWebService.callGetNewInventory(getActivity());
                if (categories == null)
                    return null;
                for (GetNewInventory category : categories)
                    choices.add("CategoryKey=" + category.getCategoryKey() + "#" + category.getCategoryName());
                SearchInventoryFragment.addAllRow(categories);
                return new ItemListAdapterVehicleType(getActivity(), categories);
            }
            // For every other column, the row text is the part of the stored choice after "#", so
            // a row and its choice always agree.
            ArrayList<GetDistinctColumns> values = NYAutoGiantWebService.callGetDistinctColumns(getActivity(), COLUMNS[position], filter[0]);
            if (values == null)
                return null;
            ArrayList<String> rows = new ArrayList<String>();
            rows.add("All");
            for (GetDistinctColumns value : values) {
                String text = ItemListAdapterNav.columnValue(value, position);
                choices.add(choiceFor(text));
                rows.add(choices.get(choices.size() - 1).split("#")[1]);
            }
            return new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows);
        }

        @Override
        protected void onPostExecute(ArrayAdapter<?> adapter) {
            progrssdilaog.dismiss();
            // A null adapter from a failed call leaves the list empty, with no alert.
            if (adapter != null)
                list_refineselect.setAdapter(adapter);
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
