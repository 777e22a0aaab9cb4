/*
 * Drives the refine screen from a results list. Each test opens results from the category list,
 * taps refine rows to open a value list or the two range spinners, picks a value, and checks both
 * the row's shown text and the matching field of the static NYAutoGiantApplication.filterString.
 * Stored filter values have the form condition#shown: the part after '#' is the shown text or, for
 * ranges, the spinner positions that reopening parses back. The private methods at the end read
 * list rows through their adapters and leave the Load more footer out of counts.
 */
package com.lanleno.startoyota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.CountMake;
import com.lanleno.startoyota.dto.GetDistinctColumns;
import com.lanleno.startoyota.dto.GetInventoryGroup;
import com.lanleno.startoyota.dto.GetNewInventory;
import com.lanleno.startoyota.utils.Util;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Refine: the refine rows and their choices, View Results, and a refined search saved and reopened. */
public class RefineTest extends AppTestBase {

    @Test
    public void makeChoiceShowsOnItsRowAndAddsModelAllClearsBoth() {
        // Row 0 of the category list is All (60 cars), so refining starts from the whole
        // inventory.
        clickRow(R.id.list_vehicletype, 0);
        click(R.id.btn_sr_refine);
        assertEquals("Refine Your Search", title());
        // There are eleven rows while no make is chosen; the Model row appears only once a make is
        // set, as the count of 12 further down shows.
        assertEquals(11, count(R.id.list_refine));
        // With nothing chosen, View Results leaves the refine screen up, as the unchanged title
        // shows.
        click(R.id.btn_refin_viewresult);
        assertEquals("Refine Your Search", title());

        clickRow(R.id.list_refine, 0);
        assertEquals("Make", title());
        assertEquals("All", rowText(R.id.list_refineselect, 0, R.id.item_makemodel_name));
        // The All row of the make list carries the full count, 60, not the count for one make.
        assertEquals("60", rowText(R.id.list_refineselect, 0, R.id.item_makemodel_count));
        choose("Toyota");
        assertEquals("Refine Your Search", title());
        assertEquals("Toyota", rowText(R.id.list_refine, 0, R.id.item_quantity));
        assertEquals(12, count(R.id.list_refine));
        assertEquals("Model", rowText(R.id.list_refine, 11, R.id.item_name));

        // Row 11 is the Model row added after the make. Its list has 8 rows, and 19 on the All row
        // counts only the cars of the chosen make.
        clickRow(R.id.list_refine, 11);
        assertEquals("Model", title());
        assertEquals(8, count(R.id.list_refineselect));
        assertEquals("19", rowText(R.id.list_refineselect, 0, R.id.item_makemodel_count));
        choose("Camry");
        assertEquals("Camry", rowText(R.id.list_refine, 11, R.id.item_quantity));
        // The stored model keeps the condition before '#' and the shown text after it.
        assertEquals("Model='Camry'#Camry", NYAutoGiantApplication.filterString.getModel());

        clickRow(R.id.list_refine, 0);
        // Picking All for the make empties row 0 and drops the Model row (12 back to 11). The
        // model filter is also cleared to null rather than left with the old condition.
        choose("All");
        assertEquals("", rowText(R.id.list_refine, 0, R.id.item_quantity));
        assertEquals(11, count(R.id.list_refine));
        assertEquals(null, NYAutoGiantApplication.filterString.getModel());
    }

    @Test
    public void priceRangeAfterLoadMoreShowsOnlyThoseToyotas() {
        clickRow(R.id.list_vehicletype, 0);
        // Load more first: the pages kept for it must not stay among the refined rows.
        loadMore();
        ListView results = view(R.id.list_search_result);
        // Two pages of 25 are loaded before refining, so there are 50 rows that the refined list
        // must replace.
        assertEquals(50, rows(results));

        click(R.id.btn_sr_refine);
        clickRow(R.id.list_refine, 0);
        choose("Toyota");
        // Spinner positions 1 and 3 on row 4 give the $5,000 - $20,000 text. The stored value ends
        // in '#1,3', which are the positions themselves, not the prices.
        range(4, 1, 3);
        assertEquals("Price", rowText(R.id.list_refine, 4, R.id.item_name));
        assertEquals("$5,000 - $20,000", rowText(R.id.list_refine, 4, R.id.item_quantity));
        assertEquals("SpecialPrice>=5000 and SpecialPrice<=20000#1,3", NYAutoGiantApplication.filterString.getSpecialPrice());

        click(R.id.btn_refin_viewresult);
        assertEquals("Search Results", title());
        // Ten cars match both make and price. The adapter count equals 10 as well, so no footer
        // was added to this list.
        assertEquals(10, NYAutoGiantApplication.VEHICLESCOUNT);
        assertEquals(10, results.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            GetInventoryGroup car = (GetInventoryGroup) results.getAdapter().getItem(i);
            int price = Integer.parseInt(car.getViSpecialPrice());
            // The spaces around the make limit the check to the make word of a year make model
            // caption. The price is checked against the same bounds the spinners set.
            assertTrue(rowText(R.id.list_search_result, i, R.id.itemCaption).contains(" Toyota "));
            assertTrue(price + "", price >= 5000 && price <= 20000);
        }
    }

    @Test
    public void categoryFromSearchShowsInRefineAndYearNarrowsIt() {
        ListView categories = view(R.id.list_vehicletype);
        // The loop starts at 1 to skip the All row and finds the SUV row by its category name, not
        // by a fixed position.
        for (int i = 1; i < categories.getCount(); i++)
            if ("SUV".equals(((GetNewInventory) categories.getAdapter().getItem(i)).getCategoryName()))
                clickRow(R.id.list_vehicletype, i);
        assertEquals(19, NYAutoGiantApplication.VEHICLESCOUNT);
        click(R.id.btn_sr_refine);
        // Row 10 is the category row, and the category picked on the search screen is carried into
        // refine.
        assertEquals("SUV", rowText(R.id.list_refine, 10, R.id.item_quantity));

        clickRow(R.id.list_refine, 6);
        assertEquals("Year", title());
        // Year 2015 narrows the 19 SUVs down to 5.
        choose("2015");
        assertEquals("ModelYear=2015#2015", NYAutoGiantApplication.filterString.getModelYear());
        click(R.id.btn_refin_viewresult);
        assertEquals(5, NYAutoGiantApplication.VEHICLESCOUNT);

        click(R.id.btn_sr_refine);
        assertEquals("2015", rowText(R.id.list_refine, 6, R.id.item_quantity));
        clickRow(R.id.list_refine, 10);
        // The category value list still shows 60 on All, the whole inventory, not the 5 cars shown
        // now.
        assertEquals("60", rowText(R.id.list_refineselect, 0, R.id.item_makemodel_count));
        choose("Truck");
        assertEquals("Truck", rowText(R.id.list_refine, 10, R.id.item_quantity));
        click(R.id.btn_refin_viewresult);
        // Switching the category to Truck keeps the year filter, so only 2 cars remain.
        assertEquals(2, NYAutoGiantApplication.VEHICLESCOUNT);
    }

    @Test
    public void refinedSearchSavedAndReopenedKeepsRowsAndRefineTexts() {
        // Storing id "1" with an e-mail under signindetails and setting islogintrue puts the app
        // in the signed-in state that saving a search needs, without going through the sign-in
        // screen.
        Util.saveArray(Arrays.asList("1", "jane@example.com"), "signindetails", activity);
        NYAutoGiantApplication.islogintrue = true;
        clickRow(R.id.list_vehicletype, 0);
        click(R.id.btn_sr_refine);
        clickRow(R.id.list_refine, 0);
        choose("Toyota");
        // Position 0 on the mileage row means no minimum: the text says No Min and the condition
        // uses 0. Position 3 gives 50K, stored as 50.
        range(4, 1, 3);
        range(5, 0, 3);
        assertEquals("Mileage>=0 and Mileage<=50#0,3", NYAutoGiantApplication.filterString.getMileage());
        assertEquals("No Min - 50K miles", rowText(R.id.list_refine, 5, R.id.item_quantity));
        clickRow(R.id.list_refine, 1);
        choose("Over 25 MPG City");
        assertEquals("Over 25 MPG City", rowText(R.id.list_refine, 1, R.id.item_quantity));
        clickRow(R.id.list_refine, 2);
        choose("Over 35 MPG Hwy");
        // Reopening parses the saved filter back (filterApplyToGetSet): the same texts must come out.
        GetDistinctColumns chosen = NYAutoGiantApplication.filterString;
        // The row texts and the filter object are taken before View Results so they can be
        // compared with what the reopened search rebuilds.
        String[] texts = refineTexts();
        click(R.id.btn_refin_viewresult);
        String[] cars = cars();
        // Three cars pass make, price, mileage and both MPG limits.
        assertEquals(3, cars.length);

        click(R.id.btn_sr_save);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etx_savedialog)).setText("Cheap Toyotas");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        openDrawerItem(3);
        // The list now holds two saved searches, and the one just saved is opened at row 1.
        assertEquals(2, count(R.id.list_savedsearch));
        clickRow(R.id.list_savedsearch, 1);
        assertEquals("Search Results", title());
        // The reopened search must show the same vehicle keys in the same order.
        assertEquals(Arrays.asList(cars), Arrays.asList(cars()));
        click(R.id.btn_sr_refine);
        assertEquals(Arrays.asList(texts), Arrays.asList(refineTexts()));
        GetDistinctColumns reopened = NYAutoGiantApplication.filterString;
        assertEquals(chosen.getMake(), reopened.getMake());
        assertEquals(chosen.getSpecialPrice(), reopened.getSpecialPrice());
        assertEquals(chosen.getMileage(), reopened.getMileage());
        assertEquals(chosen.getCityMPG(), reopened.getCityMPG());
        assertEquals(chosen.getHwyMPG(), reopened.getHwyMPG());
    }

    private int count(int listId) {
        return ((ListView) view(listId)).getAdapter().getCount();
    }

    /** Rows of a results list, without the Load more footer. */
    private int rows(ListView list) {
        // Once a ListView has a footer, the adapter it returns counts the footer too, so the
        // footer count is subtracted.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Taps the row of the value list that shows text. */
    private void choose(String text) {
        ListView list = view(R.id.list_refineselect);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Value lists hold different types: CountMake for make and model, GetNewInventory for
            // category, and other values read through toString.
            String shown = item instanceof CountMake ? ((CountMake) item).getMakeName()
                    : item instanceof GetNewInventory ? ((GetNewInventory) item).getCategoryName() : item.toString();
            if (text.equals(shown)) {
                clickRow(R.id.list_refineselect, i);
                return;
            }
        }
        // A missing value fails the test here, instead of leaving the screen unchanged and failing
        // later at a less telling assert.
        fail("no row " + text);
    }

    /** Price (row 4) or mileage (row 5): picks the two spinner positions and taps Done. */
    private void range(int row, int min, int max) {
        // Tapping the row opens the range picker; the two selections take effect only once Done is
        // tapped.
        clickRow(R.id.list_refine, row);
        ((Spinner) view(R.id.spinner_min)).setSelection(min);
        ((Spinner) view(R.id.spinner_max)).setSelection(max);
        click(R.id.btn_pricemileage_done);
    }

    private String[] refineTexts() {
        // The array is sized from the refine row count, so it holds 11 or 12 entries depending on
        // whether the Model row is shown.
        String[] texts = new String[count(R.id.list_refine)];
        for (int i = 0; i < texts.length; i++)
            texts[i] = rowText(R.id.list_refine, i, R.id.item_quantity);
        return texts;
    }

    private String[] cars() {
        ListView list = view(R.id.list_search_result);
        // rows() leaves out the Load more footer, so every index read here is a car.
        String[] cars = new String[rows(list)];
        for (int i = 0; i < cars.length; i++)
            cars[i] = ((GetInventoryGroup) list.getAdapter().getItem(i)).getViVehicleKey();
        return cars;
    }
}
