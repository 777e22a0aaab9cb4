/*
 * Covers the store finder, from a simulated location through to how the chosen store narrows later
 * searches. A fix is pushed through Robolectric's location manager, and the store list is checked
 * nearest first. Picking a row fills the application's static nearest-store fields. The search
 * screen then reads them for new, used and all inventory, and the saved-search service stores
 * them.
 */
package com.lanleno.startoyota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetSearchCriteriaByUserIDWithFilter;
import com.lanleno.startoyota.utils.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Nearest store from the device location, then that store's new / used / all inventory. */
public class FindStoreTest extends AppTestBase {

    @Test
    public void storesNearestFirstAndThePickedStoreFeedsTheSearches() {
        // The device is in Garden City.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The fix is sent before the screen opens, and the store list is built from it.
        fixInGardenCity(locationManager);
        openDrawerItem(1);
        assertEquals("Find Store", title());
        // Rows come nearest first, each with a name, a street line and a city line.
        assertEquals("Star Honda of Garden City", rowText(R.id.list_findstore, 0, R.id.item_webname));
        assertEquals("700 Old Country Road", rowText(R.id.list_findstore, 0, R.id.item_streetaddress));
        assertEquals("Garden City NY 11530", rowText(R.id.list_findstore, 0, R.id.item_citystatezip));
        assertEquals("Star Toyota of Huntington", rowText(R.id.list_findstore, 1, R.id.item_webname));
        assertEquals("Star Ford of Riverhead", rowText(R.id.list_findstore, 2, R.id.item_webname));
        // Each visit asks for a fix; once one has come, nothing stays listening.
        openDrawerItem(1);
        fixInGardenCity(locationManager);
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        clickRow(R.id.list_findstore, 0);
        assertTrue(NYAutoGiantApplication.issaveneareststore);
        // Kept as four items; the third, "8522", is the web key that a saved search carries later.
        assertEquals(Arrays.asList("21", "22", "8522", "Star Honda of Garden City"), NYAutoGiantApplication.saveneareststoreList);
        assertEquals("Star Honda of Garden City is saved as your nearest store.", ShadowToast.getTextOfLatestToast());

        openDrawerItem(0);
        int[] radios = {R.id.radio_new, R.id.radio_used, R.id.radio_all};
        // New and used add up to all, 9 + 11 = 20, and only the 11 used cars show miles, so
        // usedCounts is 0, 11, 11.
        int[] counts = {9, 11, 20};
        int[] usedCounts = {0, 11, 11};
        for (int i = 0; i < radios.length; i++) {
            ((RadioButton) view(radios[i])).setChecked(true);
            // settle lets the radio change reach the screen before the type row is opened.
            settle();
            clickRow(R.id.list_vehicletype, 0);
            ListView results = view(R.id.list_search_result);
            assertEquals(counts[i], results.getAdapter().getCount());
            int withMiles = 0;
            for (int row = 0; row < counts[i]; row++) {
                assertEquals("Star Honda of Garden City", rowText(R.id.list_search_result, row, R.id.txt_dealershipname));
                // New cars show the price alone, used ones the miles too.
                if (rowText(R.id.list_search_result, row, R.id.txt_price_miles).endsWith("K miles"))
                    withMiles++;
            }
            assertEquals(usedCounts[i], withMiles);
            back();
        }

        // A search saved now keeps that store's web key.
        Util.saveArray(Arrays.asList("1", "jane@example.com"), "signindetails", activity);
        NYAutoGiantApplication.islogintrue = true;
        // The all radio, checked last in the loop, is still selected.
        clickRow(R.id.list_vehicletype, 0);
        click(R.id.btn_sr_save);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etx_savedialog)).setText("Near me");
        // The positive button saves under the typed name, and settle lets the web call finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // A fresh stub already holds one search for user 1, so the new one comes second, at index
        // 1.
        GetSearchCriteriaByUserIDWithFilter saved = NYAutoGiantWebService.callGetSearchCriteriaByUserIDWithFilter(1).get(1);
        assertEquals("Near me", saved.getSaveSESearchName());
        assertEquals("8522", saved.getSaveSEWebKey());
    }

    private void fixInGardenCity(LocationManager locationManager) {
        // Every provider gets the same fix, so the screen receives it whichever provider it
        // listens to.
        for (String provider : locationManager.getAllProviders()) {
            Location location = new Location(provider);
            location.setLatitude(40.7268);
            location.setLongitude(-73.6343);
            shadowOf(locationManager).simulateLocation(location);
        }
    }

    @Test
    public void withoutALocationThereIsAMessageAndNoList() {
        // No fix is ever sent here, so the screen shows its message, hides the list and leaves the
        // nearest-store flag unset.
        openDrawerItem(1);
        assertEquals(View.VISIBLE, view(R.id.txt_nofoundtxt).getVisibility());
        assertEquals(View.GONE, view(R.id.list_findstore).getVisibility());
        assertFalse(NYAutoGiantApplication.issaveneareststore);
    }
}
