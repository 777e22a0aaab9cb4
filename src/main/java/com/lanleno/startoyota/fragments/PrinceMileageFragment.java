/*
 * Edits the price or mileage range of the shared refine filter. The constructor flag chooses the
 * title, refine row 4 or 5, the column name and the string array. onCreateView builds the two
 * spinners and restores their positions from the "#min,max" tail of the stored text. Done turns
 * the positions back into a condition, writes it through RefineSelectItemFragment.setChoice, and
 * calls choiceMade, which returns to Refine.
 */
package com.lanleno.startoyota.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterNav;
import com.lanleno.startoyota.application.NYAutoGiantApplication;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Price (true) or mileage (false) range: a minimum spinner ("No Min", then the array) and a
 * maximum spinner (the array, then "No Max"). Done stores the range as filterforPriceMilage reads
 * it, "SpecialPrice>=5000 and SpecialPrice<=20000#min position,max position", mileage in
 * thousands, 0 and 999999 for no limit.
 */
@SuppressLint("ValidFragment")
public class PrinceMileageFragment extends RootFragment {

    /**
     * Every price/mileage difference below follows from this flag: title index, row, column and
     * value array.
     */
    private boolean isprice;

    public PrinceMileageFragment(boolean isprice) {
        this.isprice = isprice;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_pricemileage, container, false);
        String title = WestburyToyotaActivity.rnameTitles[isprice ? 8 : 9];
        try {
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Refine " + title);
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }
        FrgTitleViewManager.setFrgTitleManager(this, title);

        final int row = isprice ? 4 : 5;
        final String column = isprice ? "SpecialPrice" : "Mileage";
        final String[] range = getResources().getStringArray(isprice ? R.array.price_array : R.array.mileage_array);
        // "No Min" at 0 shifts the min list down by one, so min position p means range[p-1]. The
        // max list keeps range indexes and adds "No Max" at range.length.
        ArrayList<String> minItems = new ArrayList<String>(Arrays.asList(range));
        minItems.add(0, "No Min");
        ArrayList<String> maxItems = new ArrayList<String>(Arrays.asList(range));
        maxItems.add("No Max");
        final Spinner spinner_min = (Spinner) rootView.findViewById(R.id.spinner_min);
        final Spinner spinner_max = (Spinner) rootView.findViewById(R.id.spinner_max);
        spinner_min.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinneritem, minItems));
        spinner_max.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinneritem, maxItems));

        // With no stored range, min stays at 0 (No Min) and max is moved to No Max.
        String stored = ItemListAdapterNav.columnValue(NYAutoGiantApplication.filterString, row);
        if (stored != null && stored.contains("#")) {
            // Only the positions after "#" are read back, not the values, so "...#2,5" selects min
            // 2 and max 5.
            String[] positions = stored.split("#")[1].split(",");
            spinner_min.setSelection(Integer.parseInt(positions[0]));
            spinner_max.setSelection(Integer.parseInt(positions[1]));
        } else {
            spinner_max.setSelection(range.length);
        }

        rootView.findViewById(R.id.btn_pricemileage_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int min = spinner_min.getSelectedItemPosition();
                int max = spinner_max.getSelectedItemPosition();
                String choice = null;
                // Both spinners at their no-limit ends mean no range, so choice stays null and
                // setChoice clears the row.
                if (min != 0 || max != range.length) {
                    // Only digits are kept, so an entry such as "$5,000" gives 5000. No Min gives
                    // 0 and No Max gives 999999.
                    String minValue = min == 0 ? "0" : range[min - 1].replaceAll("[^0-9]", "");
                    String maxValue = max == range.length ? "999999" : range[max].replaceAll("[^0-9]", "");
                    // For example, min 2 and max 5, over entries reading 5,000 and 20,000, store
                    // "SpecialPrice>=5000 and SpecialPrice<=20000#2,5".
                    choice = column + ">=" + minValue + " and " + column + "<=" + maxValue + "#" + min + "," + max;
                }
                // Writes row 4 or 5 of filterString, which choiceMade then keeps first in
                // RefineFilterKeyValue before going back.
                RefineSelectItemFragment.setChoice(NYAutoGiantApplication.filterString, row, choice);
                RefineSelectItemFragment.choiceMade(getActivity());
            }
        });
        return rootView;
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
