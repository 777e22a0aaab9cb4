/*
 * Checks the start state and navigation: the search screen and ten-item drawer at launch, the
 * drawer's web pages loading their addresses in a LiveWebView, and Back walking down the stack of
 * child screens until the activity finishes.
 */
package com.lanleno.startoyota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.fragments.SearchInventoryFragment;
import com.lanleno.startoyota.fragments.ShoppingFragment;
import com.lanleno.startoyota.utils.LiveWebView;

import org.junit.Test;

/** Start and drawer, web pages, Back and analytics. */
public class StartAndBackTest extends AppTestBase {

    @Test
    public void startShowsSearchWithDrawerBuiltFromMainMenu() {
        assertEquals("Search Inventory", title());
        assertTrue(top() instanceof SearchInventoryFragment);
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        // The drawer has ten items while signed out; signing in adds Sign Out as an eleventh.
        assertEquals(10, drawer.getAdapter().getCount());
        assertEquals("Find Store", drawer.getAdapter().getItem(1));
        assertEquals("Read Our Reviews", drawer.getAdapter().getItem(9));
    }

    @Test
    public void drawerWebPagesOpenTheirAddressesWithTheirTitles() {
        String[] titles = {"Our Specials", "Sell My Car", "MPG Calculator", "Schedule Service", "Service Specials", "Read Our Reviews"};
        String[] addresses = {"http://dealership.example/Specials.aspx", "http://valueofyourtrade.com/",
                activity.getString(R.string.mpg_calculator), "https://www.timehighway.com/", "http://dealership.example/Service-Department/",
                "http://dealership.example/Testimonials/"};
        // Positions 4 to 9 are web pages, and position - 4 indexes the title and address arrays,
        // so position 4 uses index 0.
        for (int position = 4; position <= 9; position++) {
            openDrawerItem(position);
            assertEquals(titles[position - 4], title());
            View page = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
            LiveWebView web = (LiveWebView) ((ViewGroup) page).getChildAt(0);
            // startsWith is used, so the loaded address may carry more after the expected start.
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(addresses[position - 4]));
        }
        // After the loop, the content frame holds a ShoppingFragment, the fragment that showed the
        // last page.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ShoppingFragment);
    }

    @Test
    public void backPopsTheDeepestChildAndBringsItsParentBack() {
        clickRow(R.id.list_vehicletype, 0);
        assertEquals("Search Results", title());
        clickRow(R.id.list_search_result, 0);
        assertEquals("Car Details", title());
        // Child 1 of registeredChildFragments is the results screen, and its cover is hidden while
        // the details screen is on top.
        View results = NYAutoGiantApplication.registeredChildFragments.get(1).getView().findViewById(R.id.rel_main_cover);
        assertEquals(View.GONE, results.getVisibility());

        back();
        assertEquals("Search Results", title());
        // Back pops the details and shows the results cover again. The next Back shows the search
        // cover, and a third Back, with no child left, finishes the activity.
        assertEquals(View.VISIBLE, results.getVisibility());
        back();
        assertEquals("Search Inventory", title());
        assertEquals(View.VISIBLE, view(R.id.rel_main_cover).getVisibility());
        back();
        assertTrue(activity.isFinishing());
    }

}
