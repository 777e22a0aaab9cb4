/*
 * Records a fragment and its title at the nesting level held in
 * NYAutoGiantApplication.CHILD_FRAGMNETSTATE, then shows that title in the host activity's action
 * bar.
 */
package com.lanleno.startoyota.fragments;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.application.NYAutoGiantApplication;

public class FrgTitleViewManager {
      public static void setFrgTitleManager(Fragment frg,String title){
          NYAutoGiantApplication.registeredChildFragments.add(NYAutoGiantApplication.CHILD_FRAGMNETSTATE,frg);
          NYAutoGiantApplication.registeredChildTitle.put(NYAutoGiantApplication.CHILD_FRAGMNETSTATE, title);
          Log.i("test", "Hi>>>>>>>>>>>>" + NYAutoGiantApplication.CHILD_FRAGMNETSTATE);
          // At level 0 the title is stored but the action bar is left as it is.
          if (NYAutoGiantApplication.CHILD_FRAGMNETSTATE != 0)
              WestburyToyotaActivity.setActionbarTitle(NYAutoGiantApplication.getregisteredChildTitleString(NYAutoGiantApplication.CHILD_FRAGMNETSTATE), frg.getActivity(),false);
      }
}
