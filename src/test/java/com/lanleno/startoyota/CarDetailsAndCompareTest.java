/*
 * Drives result rows into the details screen and the compare screen. It checks the text built from
 * the same inventory items that the list holds.
 */
package com.lanleno.startoyota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.lanleno.startoyota.dto.GetInventoryGroup;
import com.lanleno.startoyota.fragments.CarCompareFragment;
import com.lanleno.startoyota.fragments.SignInFragment;
import com.lanleno.startoyota.utils.CustomDialogClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car details, photo dialog and save; compare. */
public class CarDetailsAndCompareTest extends AppTestBase {

    /**
     * Opens the first vehicle type, which is the full result list, and returns the item at row, so
     * the expected text comes from the data rather than from fixed strings.
     */
    private GetInventoryGroup openAllResults(int row) {
        clickRow(R.id.list_vehicletype, 0);
        ListView results = view(R.id.list_search_result);
        return (GetInventoryGroup) results.getAdapter().getItem(row);
    }

    @Test
    public void resultRowOpensItsDetailsPhotoAndSave() {
        GetInventoryGroup car = openAllResults(2);
        clickRow(R.id.list_search_result, 2);
        assertEquals("Car Details", title());
        // The heading joins year, make, model and series with single spaces.
        assertEquals(car.getViModelYear() + " " + car.getViMake() + " " + car.getViModel() + " " + car.getViSeries(),
                text(R.id.txt_cardetails_title));
        // Row 1 holds Make, row 4 the special price after a dollar sign, and row 13 the value of
        // getViVINNumber.
        assertEquals("Make", rowText(R.id.list_cardetails, 1, R.id.item_name));
        assertEquals(car.getViMake(), rowText(R.id.list_cardetails, 1, R.id.item_quantity));
        assertEquals("$" + car.getViSpecialPrice(), rowText(R.id.list_cardetails, 4, R.id.item_quantity));
        assertEquals(car.getViVINNumber(), rowText(R.id.list_cardetails, 13, R.id.item_quantity));

        click(R.id.img_cardetails);
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo instanceof CustomDialogClass);
        // The dialog is given the car's photo address, and Done closes it.
        assertEquals(car.getViVehiclePhoto(), ((CustomDialogClass) photo).url);
        photo.findViewById(R.id.txt_done).performClick();
        assertFalse(photo.isShowing());

        // Signed out, Save asks to sign in first; after signing in the details come back and Save saves.
        click(R.id.btn_cardetails_save);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please sign in to save.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the sign-in screen on top of the details.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(top() instanceof SignInFragment);
        // The password has only letters and digits, so it passes the form's check and the web call
        // runs.
        signIn("sam@example.com", "Drive2024");
        // The title check shows that the app returned to the details after sign-in.
        assertEquals("Car Details", title());
        click(R.id.btn_cardetails_save);
        // Once signed in, Save saves at once and confirms with a toast.
        assertEquals("The car is saved in My Saved Cars.", ShadowToast.getTextOfLatestToast());

        // Drawer item 2 lists saved cars, and the single save gives a count of 1.
        openDrawerItem(2);
        assertEquals("Saved Car(1)", text(R.id.txt_savedcar_titletotal));
        assertTrue(rowText(R.id.list_savedcar, 0, R.id.txt_savedcar_namemodel).endsWith(car.getViModel()));
    }

    @Test
    public void compareNeedsTwoTickedRowsAndShowsEachCar() {
        GetInventoryGroup first = openAllResults(0);
        GetInventoryGroup second = (GetInventoryGroup) ((ListView) view(R.id.list_search_result)).getAdapter().getItem(3);
        // In compare mode, clicking a row ticks it instead of opening its details, so the list
        // stays on top.
        click(R.id.btn_sr_compare);
        clickRow(R.id.list_search_result, 0);
        // One ticked row leaves the compare button disabled; a second tick enables it.
        assertFalse(view(R.id.btn_sr_comaprechk).isEnabled());
        clickRow(R.id.list_search_result, 3);
        assertTrue(view(R.id.btn_sr_comaprechk).isEnabled());
        click(R.id.btn_sr_comaprechk);

        assertTrue(top() instanceof CarCompareFragment);
        // The compare screen becomes the top fragment and sets its own title.
        assertEquals("Compare Cars", title());
        ListView cars = view(R.id.list_carcompare);
        assertEquals(2, cars.getAdapter().getCount());
        // The two items' text is joined, so either car's lines may appear in either row.
        String shown = cars.getAdapter().getItem(0) + "\n" + cars.getAdapter().getItem(1);
        for (GetInventoryGroup car : new GetInventoryGroup[] {first, second}) {
            assertTrue(shown.contains(car.getViModelYear() + " " + car.getViMake() + " " + car.getViModel() + " " + car.getViSeries()));
            assertTrue(shown.contains("Price: $" + car.getViSpecialPrice()));
            assertTrue(shown.contains("Engine: " + car.getViEngine()));
            assertTrue(shown.contains("MPG City/Hwy: " + car.getViCityMPG() + "/" + car.getViHwyMPG()));
        }
    }
}
