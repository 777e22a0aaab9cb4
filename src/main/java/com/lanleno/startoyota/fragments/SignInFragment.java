/*
 * Signs a user in from an e-mail and password form, then sends them on into the app. A click
 * checks both fields on the main thread, and SignInAsayncTask then calls the web service off that
 * thread. Back on the main thread it either shows an error, or stores the id and e-mail, sets the
 * shared signed-in flag, rebuilds the drawer and leaves by way of the back field. The screen is
 * also reported to Google Analytics when it is created, and again on start and stop.
 */
package com.lanleno.startoyota.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.utils.Util;

import java.util.Arrays;

/**
 * Sign in with e-mail and password. On success the user id and e-mail are saved as
 * "signindetails"; then back is "signbackFrg" to return to the screen below, or the title of the
 * drawer screen that asked, which opens next.
 */
@SuppressLint("ValidFragment")
public class SignInFragment extends RootFragment {

    /**
     * Read only after a successful sign-in, to choose where the user goes next.
     */
    private String back;
    private EditText etx_email, etx_password;

    public SignInFragment(String back) {
        this.back = back;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_signin, container, false);
        // A failure to reach the tracker is logged and swallowed, so the form still opens.
        try {
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Sign In");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }
        FrgTitleViewManager.setFrgTitleManager(this, WestburyToyotaActivity.rnameTitles[3]);
        etx_email = (EditText) rootView.findViewById(R.id.etx_email);
        etx_password = (EditText) rootView.findViewById(R.id.etx_password);
        rootView.findViewById(R.id.btn_signin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the e-mail is trimmed; the password is sent as typed, so a space in it
                // fails the check below.
                String email = etx_email.getText().toString().trim();
                String password = etx_password.getText().toString();
                if (!Util.isValidEmail(email)) {
                    Toast.makeText(getActivity(), "Please enter a valid e-mail address.", Toast.LENGTH_LONG).show();
                } else if (password.length() == 0 || !Util.containAlphanumericNoSpace(password)) {
                    Toast.makeText(getActivity(), "The password has letters and digits only.", Toast.LENGTH_LONG).show();
                } else {
                    // The e-mail and the password arrive in doInBackground as params[0] and
                    // params[1].
                    new SignInAsayncTask().execute(email, password);
                }
            }
        });
        return rootView;
    }

    private class SignInAsayncTask extends AsyncTask<String, Void, Long> {
        private ProgressDialog progrssdilaog;
        private String email;

        @Override
        protected void onPreExecute() {
            // The final true makes the dialog indeterminate; onPostExecute dismisses it as its
            // first step.
            progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),
                    getResources().getString(R.string.progressd_msg), true);
        }

        @Override
        protected Long doInBackground(String... params) {
            // Kept in a field because onPostExecute receives only the returned id.
            email = params[0];
            return NYAutoGiantWebService.callSignIn(params[0], params[1]);
        }

        @Override
        protected void onPostExecute(Long userid) {
            progrssdilaog.dismiss();
            // Any id of zero or below counts as a failed sign-in, and nothing is saved.
            if (userid <= 0) {
                Toast.makeText(getActivity(), "The e-mail or password is not right.", Toast.LENGTH_LONG).show();
                return;
            }
            // Stored in the order id, then e-mail, which is the order a later loadArray of
            // "signindetails" gives back.
            Util.saveArray(Arrays.asList(String.valueOf(userid), email), "signindetails", getActivity());
            NYAutoGiantApplication.islogintrue = true;
            WestburyToyotaActivity activity = (WestburyToyotaActivity) getActivity();
            activity.loadDrawerItems();
            Toast.makeText(activity, "You are signed in.", Toast.LENGTH_LONG).show();
            // Any other value is looked up in mTitles, and the drawer position one below it opens;
            // for example, a back equal to mTitles[3] opens displayView(2).
            if (back.equals("signbackFrg"))
                activity.onBackPressed();
            else
                activity.displayView(Arrays.asList(WestburyToyotaActivity.mTitles).indexOf(back) - 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so the time the screen is visible is measured.
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
    }
}
