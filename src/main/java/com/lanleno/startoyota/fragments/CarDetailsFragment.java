/*
 * Loads one car by its vehicle and web keys and shows it: the title, the photo, and a list of
 * values that pairs each value with its caption by index. onCreateView wires two buttons and then
 * starts CarDetailsAsayncTask. The task's first result becomes the shared detail field, and
 * showDetails draws from it. The photo tap depends on detail having been loaded. Save either runs
 * SaveCarAsayncTask with the stored user id or, when nobody is signed in, opens the sign-in
 * prompt, which puts SignInFragment in a child container.
 */
package com.lanleno.startoyota.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterCarDetails;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.CheckItem;
import com.lanleno.startoyota.dto.GetVehicleDetail;
import com.lanleno.startoyota.utils.CustomDialogClass;
import com.lanleno.startoyota.utils.ShowAlert;
import com.lanleno.startoyota.utils.Util;

import java.util.ArrayList;

/**
 * One car's details: photo (tap for the large view), the cardetails_array captions with their
 * values, and Save for the signed-in user.
 */
@SuppressLint("ValidFragment")
public class CarDetailsFragment extends RootFragment {

    /**
     * Both keys go to callGetVehicleDetail, and vehicleKey alone is the key sent when the car is
     * saved.
     */
    private int vehicleKey, webKey;
    /**
     * Stays null until the load task returns at least one result, and until then a photo tap does
     * nothing.
     */
    private GetVehicleDetail detail;
    /**
     * Kept so that showDetails and the sign-in dialog, which run after onCreateView has returned,
     * can reach the views.
     */
    private View rootView;

    public CarDetailsFragment(int vehicleKey, int webKey) {
        this.vehicleKey = vehicleKey;
        this.webKey = webKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_cardetails, container, false);
        try {
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Car Details");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }
        FrgTitleViewManager.setFrgTitleManager(this, WestburyToyotaActivity.rnameTitles[1]);

        rootView.findViewById(R.id.img_cardetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The large-photo dialog gets the same photo value that showDetails loads into the
                // ImageView.
                if (detail != null)
                    new CustomDialogClass(getActivity(), detail.getViDinfoVehiclePhotos()).show();
            }
        });
        rootView.findViewById(R.id.btn_cardetails_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static login flag decides the path: a signed-in user saves at once, and
                // anyone else gets the sign-in prompt with nothing saved.
                if (NYAutoGiantApplication.islogintrue)
                    new SaveCarAsayncTask().execute();
                else
                    signInDialog();
            }
        });
        // Started only after both listeners are set. The progress dialog covers the load, and
        // showDetails runs from onPostExecute on the UI thread.
        new CarDetailsAsayncTask().execute();
        return rootView;
    }

    private void showDetails() {
        ((TextView) rootView.findViewById(R.id.txt_cardetails_title)).setText(detail.getViDinfoDisplayName());
        WestburyToyotaActivity.imageLoader.displayImage(detail.getViDinfoVehiclePhotos(),
                (ImageView) rootView.findViewById(R.id.img_cardetails));
        // CheckItem carries index i with each value, so reordering this array changes the caption
        // a value sits under. Only the price gets a prefix, so a special price of 18995 shows as
        // $18995.
        String[] values = {detail.getViDinfoModelYear(), detail.getViDinfoMakeName(), detail.getViDinfoModelName(),
                detail.getViDinfoSeries(), "$" + detail.getViDinfoSpecialPrice(), detail.getViDinfoMileage(),
                detail.getViDinfoEngine(), detail.getViDinfoTransmission(), detail.getViDinfoDriveTrain(),
                detail.getViDinfoColor1(), detail.getViDinfoInteriorColor(), detail.getViDinfoCityMPG(),
                detail.getViDinfoHwyMPG(), detail.getViDinfoVINNumber(), detail.getViDinfoStockNumber(),
                detail.getViDinfoStoreDetailsName()};
        ArrayList<CheckItem> rows = new ArrayList<CheckItem>();
        for (int i = 0; i < values.length; i++)
            rows.add(new CheckItem(i, values[i]));
        ((ListView) rootView.findViewById(R.id.list_cardetails)).setAdapter(new ItemListAdapterCarDetails(getActivity(), rows));
    }

    /** The prompt SearchResultFragment shows too; Sign In opens SignInFragment("signbackFrg") over this screen. */
    private void signInDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.msg_savecardetials_titie))
                .setMessage(getResources().getString(R.string.msg_savecardetials))
                .setPositiveButton(getResources().getString(R.string.btn_signin), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hides the cover before the child SignInFragment takes over
                        // frmlay_cardetails.
                        rootView.findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
                        // Counts one more open child screen, the same step SearchInventoryFragment
                        // takes before opening results.
                        NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        // The back stack entry lets Back return from sign-in to these details.
                        transaction.addToBackStack(null);
                        transaction.replace(R.id.frmlay_cardetails, new SignInFragment("signbackFrg")).commit();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.btn_sr_cancel), null)
                .show();
    }

    private class CarDetailsAsayncTask extends AsyncTask<Void, Void, ArrayList<GetVehicleDetail>> {
        private ProgressDialog progrssdilaog;

        @Override
        protected void onPreExecute() {
            // Indeterminate dialog that onPostExecute dismisses on both success and failure.
            progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),
                    getResources().getString(R.string.progressd_msg), true);
        }

        @Override
        protected ArrayList<GetVehicleDetail> doInBackground(Void... params) {
            // Runs off the UI thread and passes the activity and both keys to the web call.
            return NYAutoGiantWebService.callGetVehicleDetail(getActivity(), vehicleKey, webKey);
        }

        @Override
        protected void onPostExecute(ArrayList<GetVehicleDetail> result) {
            progrssdilaog.dismiss();
            // Only the first element is used. A null or empty result brings the network alert and
            // leaves detail null, so the photo tap stays inert.
            if (result != null && result.size() > 0) {
                detail = result.get(0);
                showDetails();
            } else {
                new ShowAlert().showAlertDialog(getActivity(), getResources().getString(R.string.alert_network_title),
                        getResources().getString(R.string.msg_network_title), false);
            }
        }
    }

    private class SaveCarAsayncTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // The user id is the first entry of the stored signindetails array, parsed as a long.
            // The only caller runs this task when islogintrue is set.
            long userid = Long.parseLong(Util.loadArray("signindetails", getActivity())[0]);
            return NYAutoGiantWebService.callAddUAndVReference(userid, vehicleKey);
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            // A false result gives the not-saved message, which allows for the car being saved
            // already.
            Toast.makeText(getActivity(), saved ? "The car is saved in My Saved Cars." : "The car was not saved; it may be saved already.",
                    Toast.LENGTH_LONG).show();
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
