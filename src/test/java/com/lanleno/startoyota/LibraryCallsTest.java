/*
 * Calls helper classes directly, with no screen involved, under Robolectric so they have a real
 * Context. The saved-search test parses a stub service answer with a SAX handler, then reads its
 * results back through a static getter. The other tests check Util's input checks and preference
 * arrays, TipoDisp's tab height, MainMenu's id lookups and ImageValidator.
 */
package com.lanleno.startoyota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.lanleno.startoyota.apimanager.GetSearchCriteriaByUserIDXMLHandler;
import com.lanleno.startoyota.dto.GetSearchCriteriaByUserID;
import com.lanleno.startoyota.stub.DealershipServer;
import com.lanleno.startoyota.utils.ImageValidator;
import com.lanleno.startoyota.utils.TipoDisp;
import com.lanleno.startoyota.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

/** The library-style calls no screen makes: the older saved-search handler, Util, TipoDisp, MainMenu, ImageValidator. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void olderSavedSearchHandlerReadsTheServiceAnswer() throws Exception {
        // This test uses a server of its own, closed in finally even when parsing fails.
        DealershipServer server = DealershipServer.start(0);
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(new URL(server.baseUrl() + "GetSearchCriteriaByUserIDWithFilter?userId=1").openStream(),
                    new GetSearchCriteriaByUserIDXMLHandler());
        } finally {
            server.stop();
        }
        // Read after parsing through a static accessor, so the list is state the handler keeps
        // rather than a return value; for user 1 it holds one saved search.
        ArrayList<GetSearchCriteriaByUserID> searches = GetSearchCriteriaByUserIDXMLHandler.getSearchCriteriaByUserID();
        assertEquals(1, searches.size());
        assertEquals("Toyotas", searches.get(0).getSaveSESearchName());
        assertEquals("Toyota", searches.get(0).getSaveSEMake());
        assertEquals("3", searches.get(0).getSaveSEInventoryType());
    }

    @Test
    public void utilChecksInputAndKeepsArrays() {
        assertTrue(Util.isValidEmail("jane@example.com"));
        // An address without a domain fails, and null fails rather than throwing.
        assertFalse(Util.isValidEmail("jane@"));
        assertFalse(Util.isValidEmail(null));
        assertTrue(Util.containAlphanumericNoSpace("AB12"));
        // A space or a hyphen fails; only letters and digits pass.
        assertFalse(Util.containAlphanumericNoSpace("AB 12"));
        assertFalse(Util.containAlphanumericNoSpace("AB-12"));

        // saveArray reports success, and loadArray gives the items back in the order they were
        // given.
        assertTrue(Util.saveArray(Arrays.asList("7", "a@b.com"), "signindetails", context));
        assertArrayEquals(new String[] {"7", "a@b.com"}, Util.loadArray("signindetails", context));
        Util.removePreference("signindetails", context);
        // The size stays, so the removed items read back as nulls.
        assertArrayEquals(new String[] {null, null}, Util.loadArray("signindetails", context));
        // A key that was never saved reads as an empty array, not as null.
        assertEquals(0, Util.loadArray("nothing", context).length);
    }

    @Test
    @Config(qualifiers = "w540dp-h960dp-xhdpi")
    public void tabHeightIsAFifteenthOfThePortraitHeightAndATenthInLandscape() {
        // At w540dp-h960dp and xhdpi, which is twice the base density, the portrait height is 1920
        // px, and a fifteenth of it is 128.
        assertEquals(128, TipoDisp.alt_tabs(context));
        RuntimeEnvironment.setQualifiers("+land");
        // Landscape swaps the sides, so the height is 540dp, which is 1080 px, and a tenth of it
        // is 108.
        assertEquals(108, TipoDisp.alt_tabs(context));
    }

    @Test
    public void mainMenuIdsStartAtOne() {
        // Both loads run before any lookup.
        MainMenu.LoadModelHeader(context);
        MainMenu.LoadModelRow(context);
        assertEquals("Search Inventory", MainMenu.GetbyId(1).Name);
        assertEquals(R.drawable.ic_drawer_savedsearch, MainMenu.GetbyId(4).IconFile);
        // GetbyId has ids 1 and 4 but not 5, and MenuGetbyId has 7 but not 0; a missing id gives
        // null.
        assertNull(MainMenu.GetbyId(5));
        assertEquals("Sign Out", MainMenu.MenuGetbyId(7).Name);
        assertNull(MainMenu.MenuGetbyId(0));
    }

    @Test
    public void imageValidatorTellsImageAddresses() {
        ImageValidator validator = new ImageValidator();
        // The extension matches in any case, even after a full address with a scheme, a colon and
        // slashes.
        assertTrue(validator.validate("http://127.0.0.1/photos/v1001.PNG"));
        assertTrue(validator.validate("car.jpeg"));
        assertFalse(validator.validate("http://dealership.example/Specials.aspx"));
        assertFalse(validator.validate(null));
    }
}
