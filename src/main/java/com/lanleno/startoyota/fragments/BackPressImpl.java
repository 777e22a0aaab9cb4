/*
 * Gives a fragment's child fragments first turn at a back press, and pops the child back stack
 * only when the child does not handle it itself.
 */
package com.lanleno.startoyota.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

public class BackPressImpl implements OnBackPressListener {

    private Fragment parentFragment;

    public BackPressImpl(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public boolean onBackPressed() {
        if (parentFragment == null)
            return false;

        int i=parentFragment.getChildFragmentManager().getBackStackEntryCount();
        Log.i("test",i+"TEST:::"+parentFragment);

        if(i==0){
            Log.i("test",i+"TEST:::"+parentFragment+"IF");
            return false;
        }
        else {
            FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
            // get(0) takes the first fragment the child manager holds, which must implement
            // OnBackPressListener or the cast throws ClassCastException.
            OnBackPressListener baseFragment=(OnBackPressListener)childFragmentManager.getFragments().get(0);
            Log.i("test",i+"TEST:::"+parentFragment+"ELSE");
            // Let the child handle back first; pop it only if it did not
            if(!baseFragment.onBackPressed()) {
                Log.i("test",i+"TEST:::"+parentFragment+"ELSEIF");
                childFragmentManager.popBackStackImmediate();
            }
           // True even when the child handled back itself, so the caller stops there.
           return true;
        }
    }
}
