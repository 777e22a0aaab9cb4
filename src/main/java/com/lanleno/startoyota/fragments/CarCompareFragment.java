/*
 * Shows the cars handed to the constructor as one list, with one text row per car, so their values
 * can be read one after another. onCreateView logs a screen view and sets the title. It then
 * builds each row from the car's year, make, model, series, price, mileage, engine, transmission,
 * colours and MPG, and binds the rows with a plain ArrayAdapter. onStart and onStop report the
 * screen's start and stop to Google Analytics.
 */
package com.lanleno.startoyota.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetInventoryGroup;

import java.util.ArrayList;

/**
 * The chosen cars one after another, each with the values to compare.
 */
@SuppressLint("ValidFragment")
public class CarCompareFragment extends RootFragment {

    /**
     * The constructor keeps the list reference it is given. The list is read only while the view
     * is built, so later changes to it appear only on the next onCreateView.
     */
    private ArrayList<GetInventoryGroup> getinventorygroupListCompare;

    public CarCompareFragment(ArrayList<GetInventoryGroup> getinventorygroupListCompare) {
        this.getinventorygroupListCompare = getinventorygroupListCompare;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_carcompare, container, false);
        // Any failure in getting or using the tracker is only logged, so analytics can never stop
        // the screen from showing.
        try {
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Compare Cars");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }
        FrgTitleViewManager.setFrgTitleManager(this, WestburyToyotaActivity.rnameTitles[2]);

        ArrayList<String> cars = new ArrayList<String>();
        // Each car gives one row, in list order, and an empty list gives an empty ListView. Getter
        // results are joined as they are, so a null field appears as the text null.
        for (GetInventoryGroup car : getinventorygroupListCompare) {
            cars.add(car.getViModelYear() + " " + car.getViMake() + " " + car.getViModel() + " " + car.getViSeries()
                    + "\nPrice: $" + car.getViSpecialPrice()
                    + "\nMileage: " + car.getViMileage()
                    + "\nEngine: " + car.getViEngine()
                    + "\nTransmission: " + car.getViTransmission()
                    + "\nExterior Colour: " + car.getViColor1()
                    + "\nInterior Colour: " + car.getViInteriorColor()
                    + "\nMPG City/Hwy: " + car.getViCityMPG() + "/" + car.getViHwyMPG());
        }
        ((ListView) rootView.findViewById(R.id.list_carcompare))
                .setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, cars));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the stop report in onStop, and both pass the host activity.
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
    }
}
