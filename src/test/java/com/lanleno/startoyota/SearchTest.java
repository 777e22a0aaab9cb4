/*
 * Exercises the search screen and the results list it opens. The tests cover category rows with
 * their counts, the New filter, paging with the Load more footer, sorting and text search. They
 * also cover what happens with no network, a failing service or a page that has not yet arrived.
 * The private methods read results through the list's adapter, count rows without the footer, and
 * collect vehicle keys into a set, so repeated cars would show as a smaller count. Several tests
 * check the static counters and filters on NYAutoGiantApplication as well as the views.
 */
package com.lanleno.startoyota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetInventoryGroup;
import com.lanleno.startoyota.fragments.SearchInventoryFragment;
import com.lanleno.startoyota.fragments.SearchResultFragment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Search entry, results and text search. */
public class SearchTest extends AppTestBase {

    private ListView results() {
        return view(R.id.list_search_result);
    }

    private int rows() {
        // getCount of a list with a footer includes the footer, so the footer count is taken off;
        // with the first page and Load more showing this gives 25.
        return results().getAdapter().getCount() - results().getFooterViewsCount();
    }

    private GetInventoryGroup car(int position) {
        return (GetInventoryGroup) results().getAdapter().getItem(position);
    }

    /** The vehicle keys of the rows, without repeats. */
    private Set<String> keys() {
        // A set is used so that a page loaded twice adds no keys and shows up as a count below the
        // number of rows loaded.
        Set<String> keys = new HashSet<String>();
        for (int i = 0; i < rows(); i++)
            keys.add(car(i).getViVehicleKey());
        return keys;
    }

    private void search(String text) {
        ((EditText) view(R.id.etx_search)).setText(text);
        click(R.id.btn_search);
    }

    @Test
    public void categoriesListAllThenCountsAndNewLimitsEverySearchToNewCars() {
        String[] names = {"All", "Coupe", "Minivan", "SUV", "Sedan", "Truck"};
        // The category counts add up to All: 3+4+19+25+9 = 60, and for new cars 1+1+10+12+3 = 27.
        String[] all = {"60", "3", "4", "19", "25", "9"};
        String[] fresh = {"27", "1", "1", "10", "12", "3"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], rowText(R.id.list_vehicletype, i, R.id.item_makemodel_name));
            assertEquals(all[i], rowText(R.id.list_vehicletype, i, R.id.item_makemodel_count));
        }
        // Choosing New sets radiovalue to 1 and recounts every category row.
        click(R.id.radio_new);
        assertEquals(1, NYAutoGiantApplication.radiovalue);
        for (int i = 0; i < names.length; i++)
            assertEquals(fresh[i], rowText(R.id.list_vehicletype, i, R.id.item_makemodel_count));

        clickRow(R.id.list_vehicletype, 0);
        assertEquals(27, NYAutoGiantApplication.VEHICLESCOUNT);
        assertEquals("2015 Toyota Highlander", rowText(R.id.list_search_result, 0, R.id.itemCaption));
        assertEquals("Star Toyota of Huntington", rowText(R.id.list_search_result, 0, R.id.txt_dealershipname));
        for (int i = 0; i < rows(); i++) {
            assertEquals("true", car(i).getViIsNew());
            // New cars show the price alone, with no mileage part, unlike the used car checked in
            // the sort test.
            assertEquals("$" + car(i).getViSpecialPrice(), rowText(R.id.list_search_result, i, R.id.txt_price_miles));
        }
    }

    @Test
    public void allShowsPagesOf25AndLoadMoreAddsTheRestUntilTheFooterGoes() {
        clickRow(R.id.list_vehicletype, 0);
        assertEquals("Search Results", title());
        assertEquals(60, NYAutoGiantApplication.VEHICLESCOUNT);
        // The 60 cars come in pages of 25, so the first page shows 25 rows with a footer.
        assertEquals(25, rows());
        assertEquals(1, results().getFooterViewsCount());
        assertTrue(NYAutoGiantApplication.RefineFilterKeyValueNormal.isEmpty());
        // Each Load more adds up to 25 rows: 25 to 50, then 50 to 60. The footer goes once all 60
        // are shown.
        for (int expected : new int[] {50, 60}) {
            loadMore();
            assertEquals(expected, rows());
            assertEquals(expected < 60 ? 1 : 0, results().getFooterViewsCount());
        }
        // Sixty distinct keys prove that no page was loaded twice or skipped.
        assertEquals(60, keys().size());
    }

    @Test
    public void sortLowToHighOrdersByPriceAndUsedRowsShowMiles() {
        clickRow(R.id.list_vehicletype, 0);
        ((Spinner) view(R.id.spinner_sr)).setSelection(6);
        // settle() lets the new selection take effect before the rows are read.
        settle();
        assertEquals(25, rows());
        for (int i = 1; i < rows(); i++)
            assertTrue(Integer.parseInt(car(i - 1).getViSpecialPrice()) <= Integer.parseInt(car(i).getViSpecialPrice()));
        assertEquals("2008 Honda Civic", rowText(R.id.list_search_result, 0, R.id.itemCaption));
        assertEquals("Star Ford of Riverhead", rowText(R.id.list_search_result, 0, R.id.txt_dealershipname));
        // The cheapest car is used, so its price text adds the miles.
        assertEquals("$5995 - 90K miles", rowText(R.id.list_search_result, 0, R.id.txt_price_miles));
    }

    @Test
    public void categoryShowsOnlyItsVehiclesWithTheCountItsRowShowed() {
        assertEquals("SUV", rowText(R.id.list_vehicletype, 3, R.id.item_makemodel_name));
        String count = rowText(R.id.list_vehicletype, 3, R.id.item_makemodel_count);
        clickRow(R.id.list_vehicletype, 3);
        // The stored category holds the condition before '#' and the shown name after it.
        assertEquals("CategoryKey=2#SUV", NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryKey());
        assertEquals(Integer.parseInt(count), rows());
        // The 19 SUVs fit on one page of 25, so no footer is added.
        assertEquals(0, results().getFooterViewsCount());
        for (int i = 0; i < rows(); i++)
            assertEquals("SUV", car(i).getViCategoryName());
    }

    @Test
    public void textSearchShowsOnlyMatchesWithRefineOffAndNoMatchOrNoTextShowsNoList() {
        search("Camry");
        assertEquals("Search Results", title());
        assertEquals(4, rows());
        for (int i = 0; i < rows(); i++)
            assertEquals("Camry", car(i).getViModel());
        // Refine is turned off for text-search results.
        assertFalse(view(R.id.btn_sr_refine).isEnabled());
        back();

        search("Zeppelin");
        // With no match, the error text shows and the list is hidden rather than shown empty.
        assertEquals(View.VISIBLE, view(R.id.txt_error).getVisibility());
        assertEquals(View.GONE, results().getVisibility());
        back();

        // Text made only of spaces counts as no text: no results screen opens and the search
        // screen stays on top.
        search("  ");
        assertEquals("Search Inventory", title());
        assertTrue(top() instanceof SearchInventoryFragment);
    }

    @Test
    public void offlineResultsShowTheAlertAndCallNothing() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app treats itself as offline. The results screen still opens,
        // but it shows the alert, sets no adapter and leaves the count at 0.
        shadowOf(cm).setActiveNetworkInfo(null);
        clickRow(R.id.list_vehicletype, 0);
        assertTrue(top() instanceof SearchResultFragment);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection is NOT Available", shadowOf(alert).getMessage().toString());
        assertNull(results().getAdapter());
        assertEquals(0, NYAutoGiantApplication.VEHICLESCOUNT);
    }

    @Test
    public void aFailedLoadMoreChangesNothingAndTheNextTapBringsPageTwo() {
        clickRow(R.id.list_vehicletype, 0);
        String address = NYAutoGiantWebService.WS_URL;
        // WS_URL is a static field used by every call, so pointing it at a missing path makes the
        // next request fail. It is put back before the next tap.
        NYAutoGiantWebService.WS_URL = address + "missing/";
        loadMore();
        assertEquals(25, rows());
        NYAutoGiantWebService.WS_URL = address;
        loadMore();
        // Fifty distinct keys show that the retry brought page two, not page one again.
        assertEquals(50, keys().size());
    }

    @Test
    public void leavingResultsWhileTheirPageLoadsOpensTheNextScreen() {
        ListView categories = view(R.id.list_vehicletype);
        // The row is tapped directly, with no settling afterwards.
        categories.performItemClick(null, 0, 0);
        // The results screen opens and asks for its page, but no answer has come yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof SearchResultFragment);
        openDrawerItem(1);
        assertEquals("Find Store", title());
        // The latest dialog must be closed after the switch, not left showing over the new screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
