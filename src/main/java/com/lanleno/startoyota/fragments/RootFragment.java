/*
 * Base fragment whose back press goes to BackPressImpl, so its child back stack gets first turn.
 */
package com.lanleno.startoyota.fragments;

import android.support.v4.app.Fragment;

public class RootFragment extends Fragment implements OnBackPressListener {

    @Override
    public boolean onBackPressed() {
        return new BackPressImpl(this).onBackPressed();

    }
}
