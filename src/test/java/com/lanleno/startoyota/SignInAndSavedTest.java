/*
 * Covers the signed-in parts of the app: the sign-in form and its checks, sign-out, and the My
 * Saved Cars and My Saved Search lists with their edit mode, deletes, saving and reopening.
 * Sign-in state lives in two places that the tests check together: the static
 * NYAutoGiantApplication.islogintrue and the signindetails array stored through Util, which the
 * application's onCreate reads back. Saved items are loaded from and deleted on the service. Each
 * change is therefore followed by settle() and checked again after the list is reopened from the
 * drawer. The accounts used hold different saved items; one of them has two cars and two searches.
 */
package com.lanleno.startoyota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetInventoryGroup;
import com.lanleno.startoyota.fragments.CarDetailsFragment;
import com.lanleno.startoyota.fragments.SavedCarFragment;
import com.lanleno.startoyota.fragments.SavedSearchFragment;
import com.lanleno.startoyota.fragments.SearchInventoryFragment;
import com.lanleno.startoyota.fragments.SearchResultFragment;
import com.lanleno.startoyota.fragments.SignInFragment;
import com.lanleno.startoyota.utils.Util;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign in / out, save search, My Saved Cars and My Saved Search. */
public class SignInAndSavedTest extends AppTestBase {

    private String[] signindetails() {
        // Holds the user id and e-mail after a sign-in, and is empty (length 0) before a sign-in
        // and after a sign-out.
        return Util.loadArray("signindetails", activity);
    }

    private ListView drawer() {
        return (ListView) activity.findViewById(R.id.left_drawer);
    }

    /** Vehicle keys of the result rows, in order. */
    private List<String> resultKeys() {
        ListView list = view(R.id.list_search_result);
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Rows that are not cars, such as the Load more footer, fail the instanceof check and
            // are skipped.
            if (row instanceof GetInventoryGroup)
                keys.add(((GetInventoryGroup) row).getViVehicleKey());
        }
        return keys;
    }

    @Test
    public void savedCarsAskForSignInThatRefusesBadInputAndThenOpensThem() {
        // Drawer item 2, My Saved Cars, opens the sign-in screen while signed out.
        openDrawerItem(2);
        assertTrue(top() instanceof SignInFragment);

        // click() settles, so a call to the service would leave its own toast last.
        signIn("jane@", "Secret123");
        // The checks run in order: e-mail format first, then the password's characters (a space or
        // # is refused), and only then the service, which refuses a wrong password.
        assertEquals("Please enter a valid e-mail address.", ShadowToast.getTextOfLatestToast());
        signIn("jane@example.com", "Secret 123");
        assertEquals("The password has letters and digits only.", ShadowToast.getTextOfLatestToast());
        signIn("jane@example.com", "Secret#123");
        assertEquals("The password has letters and digits only.", ShadowToast.getTextOfLatestToast());
        signIn("jane@example.com", "Secret124");
        assertEquals("The e-mail or password is not right.", ShadowToast.getTextOfLatestToast());
        // A refused sign-in leaves the screen, the flag and the stored details unchanged.
        assertTrue(top() instanceof SignInFragment);
        assertFalse(NYAutoGiantApplication.islogintrue);
        assertEquals(0, signindetails().length);

        signIn("jane@example.com", "Secret123");
        assertArrayEquals(new String[] {"1", "jane@example.com"}, signindetails());
        assertTrue(NYAutoGiantApplication.islogintrue);
        // Signing in adds an eleventh drawer item, Sign Out at position 10, and then opens the
        // screen that asked for sign-in.
        assertEquals(11, drawer().getAdapter().getCount());
        assertEquals("Sign Out", drawer().getAdapter().getItem(10));
        assertTrue(top() instanceof SavedCarFragment);
        assertEquals("My Saved Cars", title());
    }

    @Test
    public void signOutForgetsTheUserAndStartRestoresTheSignIn() {
        openDrawerItem(3);
        signIn("sam@example.com", "Drive2024");
        assertTrue(top() instanceof SavedSearchFragment);

        // The flag is cleared by hand and onCreate is run again. onCreate sets the flag back from
        // the stored details, as on a fresh start.
        NYAutoGiantApplication.islogintrue = false;
        activity.getApplication().onCreate();
        assertTrue(NYAutoGiantApplication.islogintrue);

        // Position 10 is Sign Out. It clears the flag, brings the drawer back to 10 items and
        // returns to the search screen.
        openDrawerItem(10);
        assertFalse(NYAutoGiantApplication.islogintrue);
        assertEquals("You are signed out.", ShadowToast.getTextOfLatestToast());
        assertEquals(10, drawer().getAdapter().getCount());
        assertTrue(top() instanceof SearchInventoryFragment);
        // Both saved lists ask for sign-in again.
        openDrawerItem(3);
        assertTrue(top() instanceof SignInFragment);
        openDrawerItem(2);
        assertTrue(top() instanceof SignInFragment);

        // onCreate now leaves the flag false, so sign-out also cleared the stored details.
        activity.getApplication().onCreate();
        assertFalse(NYAutoGiantApplication.islogintrue);
    }

    @Test
    public void savedCarsEditDeleteOnTheServerThenANewlySavedCarOpensItsDetails() {
        openDrawerItem(2);
        signIn("jane@example.com", "Secret123");
        assertEquals("Saved Car(1)", text(R.id.txt_savedcar_titletotal));
        assertEquals("2014 Toyota Camry", rowText(R.id.list_savedcar, 0, R.id.txt_savedcar_namemodel));

        // Edit switches the list to edit mode, which relabels the button Done and shows each row's
        // minus.
        click(R.id.btn_savedcar_edit);
        assertEquals("Done", text(R.id.btn_savedcar_edit));
        View row = ((ListView) view(R.id.list_savedcar)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.minus).getVisibility());
        // The minus reveals the row's delete button, and delete calls the service; settle() lets
        // that call finish.
        row.findViewById(R.id.minus).performClick();
        row.findViewById(R.id.delete).performClick();
        settle();
        assertEquals("Saved Car(0)", text(R.id.txt_savedcar_titletotal));
        // Opening the list again shows the not-found text, so the delete did not stay local to the
        // old list.
        openDrawerItem(2);
        assertEquals(View.VISIBLE, view(R.id.txt_nofoundtxt).getVisibility());

        // Save a car again from its details; the list is no longer in edit mode.
        openDrawerItem(0);
        clickRow(R.id.list_vehicletype, 0);
        clickRow(R.id.list_search_result, 0);
        click(R.id.btn_cardetails_save);
        openDrawerItem(2);
        assertEquals("Saved Car(1)", text(R.id.txt_savedcar_titletotal));
        // The list opens in normal mode again, showing Edit rather than Done, even though it was
        // left in edit mode before.
        assertEquals("Edit", text(R.id.btn_savedcar_edit));
        clickRow(R.id.list_savedcar, 0);
        assertTrue(top() instanceof CarDetailsFragment);
        assertEquals("Car Details", title());
    }

    @Test
    public void saveSearchNeedsSignInAndANameThenReopensTheSameRows() {
        clickRow(R.id.list_vehicletype, 2); // Minivan
        // The keys in the default order are kept to show that the sort changes the order.
        // Reopening must therefore keep the sort, not only the cars.
        List<String> byDefault = resultKeys();
        ((Spinner) view(R.id.spinner_sr)).setSelection(6); // SpecialPrice asc
        settle();
        List<String> saved = resultKeys();
        assertEquals(4, saved.size());
        assertFalse(saved.equals(byDefault));

        click(R.id.btn_sr_save);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Saving while signed out sends the positive button to sign-in, and after signing in the
        // user comes back to the results.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(top() instanceof SignInFragment);
        signIn("jane@example.com", "Secret123");
        assertTrue(top() instanceof SearchResultFragment);
        assertEquals("Search Results", title());

        click(R.id.btn_sr_save);
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty name saves nothing; the same dialog is used again once a name is typed.
        assertEquals("Please Enter Save Search Name!", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.etx_savedialog)).setText("SUVs cheapest first");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        openDrawerItem(3);
        ListView list = view(R.id.list_savedsearch);
        // The new search is looked for in the last row, since the account may already hold others.
        int last = list.getAdapter().getCount() - 1;
        assertEquals("SUVs cheapest first", rowText(R.id.list_savedsearch, last, R.id.txt_savedsearch_namemodel));
        clickRow(R.id.list_savedsearch, last);
        assertEquals("Search Results", title());
        // The same keys in the same order show that the reopened search keeps the sort, not only
        // the category.
        assertEquals(saved, resultKeys());
    }

    @Test
    public void savedSearchesDeleteOnTheServerThenASavedTextSearchReopensItsRows() {
        openDrawerItem(3);
        signIn("jane@example.com", "Secret123");
        click(R.id.btn_savedsearch_edit);
        assertEquals("Done", text(R.id.btn_savedsearch_edit));
        ListView list = view(R.id.list_savedsearch);
        // Row 0 is deleted each time because the list shrinks by one, and the title count falls
        // with it down to 0.
        for (int left = list.getAdapter().getCount(); left > 0; left--) {
            View row = list.getChildAt(0);
            row.findViewById(R.id.minus).performClick();
            row.findViewById(R.id.delete).performClick();
            settle();
            assertEquals("Saved search(" + (left - 1) + ")", text(R.id.txt_savedsearch_titletotal));
        }

        openDrawerItem(0);
        ((EditText) view(R.id.etx_search)).setText("Camry");
        click(R.id.btn_search);
        List<String> camrys = resultKeys();
        // The text search finds four results.
        assertEquals(4, camrys.size());
        click(R.id.btn_sr_save);
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.etx_savedialog)).setText("Camry");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        openDrawerItem(3);
        assertEquals("Saved search(1)", text(R.id.txt_savedsearch_titletotal));
        assertEquals("Camry", rowText(R.id.list_savedsearch, 0, R.id.txt_savedsearch_namemodel));
        clickRow(R.id.list_savedsearch, 0);
        assertEquals("Search Results", title());
        assertEquals(camrys, resultKeys());
        // A reopened text search keeps refine turned off.
        assertFalse(view(R.id.btn_sr_refine).isEnabled());
    }

    @Test
    public void aRevealedDeleteStaysWithItsRowWhenTheListReusesTheRowView() {
        openDrawerItem(2);
        signIn("lee@example.com", "Garage77");
        // This account holds two saved cars and two saved searches, so there is a second item for
        // the row view to be reused for.
        assertEquals("Saved Car(2)", text(R.id.txt_savedcar_titletotal));
        assertRevealedDeleteStaysWithItsRow(R.id.list_savedcar, R.id.btn_savedcar_edit);
        openDrawerItem(3);
        assertEquals("Saved search(2)", text(R.id.txt_savedsearch_titletotal));
        assertRevealedDeleteStaysWithItsRow(R.id.list_savedsearch, R.id.btn_savedsearch_edit);
    }

    private void assertRevealedDeleteStaysWithItsRow(int listId, int editId) {
        click(editId);
        ListView list = view(listId);
        View row = list.getChildAt(0);
        row.findViewById(R.id.minus).performClick();
        // One second of looper time lets the reveal run to its end before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, row.findViewById(R.id.delete).getVisibility());
        // The list hands the row's view to the second item, as when it scrolls.
        assertSame(row, list.getAdapter().getView(1, row, list));
        assertNotEquals(View.VISIBLE, row.findViewById(R.id.delete).getVisibility());
        assertEquals(0f, row.findViewById(R.id.minus_layout).getTranslationX(), 0f);
    }

    @Test
    public void savedListsReopenedOfflineShowTheAlertAndCanBeLeft() {
        openDrawerItem(2);
        signIn("lee@example.com", "Garage77");
        openDrawerItem(3);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going offline after both lists have loaded once means the alert comes from reopening a
        // list, not from a first load.
        shadowOf(cm).setActiveNetworkInfo(null);
        openDrawerItem(2);
        assertEquals("Internet Connection is NOT Available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With the alert up, the drawer still moves to other screens.
        openDrawerItem(3);
        assertTrue(top() instanceof SavedSearchFragment);
        openDrawerItem(0);
        assertTrue(top() instanceof SearchInventoryFragment);
    }
}
