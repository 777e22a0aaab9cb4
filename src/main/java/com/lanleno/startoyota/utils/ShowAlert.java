/*
 * Shows a message dialog with one button as soon as it is called.
 */
package com.lanleno.startoyota.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message dialog with an OK button; status true shows the info icon, false the alert icon.
 */
public class ShowAlert {

    /**
     * The OK button has no listener, so pressing it only closes the dialog; nothing is returned to
     * the caller.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setPositiveButton("OK", null)
                .show();
    }
}
