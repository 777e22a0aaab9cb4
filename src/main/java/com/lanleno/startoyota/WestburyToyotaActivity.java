/*
 * Hosts every screen in one content frame and switches between them from a navigation drawer built
 * from MainMenu's header and row items. onCreate loads the menu and builds mTitles so that a
 * drawer position indexes its title. It then fills the drawer and opens the first screen.
 * displayView replaces the root screen and resets the shared child-screen stack in
 * NYAutoGiantApplication. The up arrow and the "refineback" title signal both go through
 * onBackPressed, which pops that stack one level and restores the parent's cover view and title.
 * Signing out rebuilds the drawer without its Sign Out row and returns to the first screen.
 */
package com.lanleno.startoyota;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.fragments.FindStoreFragment;
import com.lanleno.startoyota.fragments.MyWebViewFragment;
import com.lanleno.startoyota.fragments.OnBackPressListener;
import com.lanleno.startoyota.fragments.SavedCarFragment;
import com.lanleno.startoyota.fragments.SavedSearchFragment;
import com.lanleno.startoyota.fragments.SearchInventoryFragment;
import com.lanleno.startoyota.fragments.SearchResultFragment;
import com.lanleno.startoyota.fragments.SellMyCarFragment;
import com.lanleno.startoyota.fragments.ShoppingFragment;
import com.lanleno.startoyota.fragments.SignInFragment;
import com.lanleno.startoyota.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The app's only activity: a navigation drawer whose items open root screens in content_frame.
 * Drawer positions 0-3 are MainMenu's header items, 4-10 its rows (Sign Out only while signed in).
 */
public class WestburyToyotaActivity extends FragmentActivity {

    /**
     * One loader for the whole app, reached statically by the screens.
     */
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    /** The app name, then the drawer items: the item at drawer position p is mTitles[p + 1]. */
    public static String[] mTitles;
    /** Titles of the child screens. */
    public static String[] rnameTitles;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    /**
     * drawerNames and drawerIcons are parallel lists: the name and icon at one index form one
     * drawer row, so they must always be cleared and filled together.
     */
    private final ArrayList<String> drawerNames = new ArrayList<String>();
    private final ArrayList<Integer> drawerIcons = new ArrayList<Integer>();
    private ArrayAdapter<String> drawerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The loader needs a configuration before any screen asks it for an image, so this runs
        // before the first fragment is shown.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));

        // Both menus must be loaded before the title table is sized, because its length depends on
        // their sizes.
        MainMenu.LoadModelHeader(this);
        MainMenu.LoadModelRow(this);
        // With 4 header items and 7 rows the table has 12 slots. Header Ids fill slots 1-4, and
        // row Id r fills slot 4 + r, so row 1 lands at 5 and row 7, Sign Out, at 11, which is
        // drawer position 10 plus one.
        mTitles = new String[1 + MainMenu.Items.size() + MainMenu.Items_row.size()];
        mTitles[0] = getString(R.string.app_name);
        for (MenuItems item : MainMenu.Items)
            mTitles[item.Id] = item.Name;
        for (MenuItemsRow row : MainMenu.Items_row)
            mTitles[MainMenu.Items.size() + row.Id] = row.Name;
        rnameTitles = getResources().getStringArray(R.array.array_rname_titles);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);
        // The stock adapter fills the text view from drawerNames; getView adds the icon at the
        // same position from drawerIcons, which is why the two lists must stay in step.
        drawerAdapter = new ArrayAdapter<String>(this, R.layout.drawer_list_item, R.id.txt_drawer_title, drawerNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(R.id.img_drawer_icon)).setImageResource(drawerIcons.get(position));
                return row;
            }
        };
        mDrawerList.setAdapter(drawerAdapter);
        // loadDrawerItems needs drawerAdapter already built, as it ends by notifying it of the new
        // rows.
        loadDrawerItems();
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                displayView(position);
            }
        });
        // The home button opens the drawer on root screens and goes back on child screens; see
        // onOptionsItemSelected.
        getActionBar().setHomeButtonEnabled(true);

        // On a restore the fragment manager brings back the shown fragment itself, so the first
        // screen is opened only on a fresh start.
        if (savedInstanceState == null) {
            displayView(0);
        }
    }

    /** Fills the drawer from MainMenu; the last row, Sign Out, shows only while signed in. */
    public void loadDrawerItems() {
        // Rebuilt from scratch each time, so calling it again after a sign-in change does not
        // duplicate rows.
        drawerNames.clear();
        drawerIcons.clear();
        for (MenuItems item : MainMenu.Items) {
            drawerNames.add(item.Name);
            drawerIcons.add(item.IconFile);
        }
        for (MenuItemsRow row : MainMenu.Items_row) {
            // The row whose Id equals the row count is the last one, Sign Out. While signed out it
            // is skipped: with 4 headers and 7 rows the drawer shows positions 0-9, and position
            // 10 cannot be clicked.
            if (row.Id == MainMenu.Items_row.size() && !NYAutoGiantApplication.islogintrue)
                continue;
            drawerNames.add(row.Name);
            drawerIcons.add(row.IconFile);
        }
        drawerAdapter.notifyDataSetChanged();
    }

    /** Opens the screen of a drawer position as the new root, titled with its name. */
    public void displayView(int position) {
        Fragment fragment;
        // Positions without a case of their own (4, 6, 8, 9) open ShoppingFragment for that
        // position.
        switch (position) {
            case 0:
                fragment = new SearchInventoryFragment();
                break;
            case 1:
                fragment = new FindStoreFragment();
                break;
            case 2:
                // Saved cars and saved searches need a user. When signed out, the sign-in screen
                // opens instead, titled with the name of that drawer entry (mTitles[3] belongs to
                // position 2).
                fragment = NYAutoGiantApplication.islogintrue ? new SavedCarFragment() : new SignInFragment(mTitles[3]);
                break;
            case 3:
                fragment = NYAutoGiantApplication.islogintrue ? new SavedSearchFragment() : new SignInFragment(mTitles[4]);
                break;
            case 5:
                fragment = new SellMyCarFragment();
                break;
            case 7:
                fragment = new MyWebViewFragment();
                break;
            case 10:
                // Sign-out forgets the stored details and the flag, then rebuilds the drawer so
                // Sign Out disappears. It opens position 0 through a recursive call; the return
                // skips the common tail below, which that call already ran.
                Util.removePreference("signindetails", this);
                NYAutoGiantApplication.islogintrue = false;
                loadDrawerItems();
                Toast.makeText(this, "You are signed out.", Toast.LENGTH_LONG).show();
                displayView(0);
                return;
            default:
                fragment = ShoppingFragment.newInstance(position);
        }
        // A new root screen starts a new stack: depth goes back to 0 and the old child screens and
        // titles are dropped, so Back cannot return into the previous section.
        NYAutoGiantApplication.CHILD_FRAGMNETSTATE = 0;
        NYAutoGiantApplication.registeredChildFragments.clear();
        NYAutoGiantApplication.registeredChildTitle.clear();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        // Checks the row by position; this matches the drawer because Sign Out, the one row that
        // can be absent, is the last.
        mDrawerList.setItemChecked(position, true);
        // Drawer position p is titled mTitles[p + 1] because slot 0 holds the app name; root
        // screens get no up arrow.
        setActionbarTitle(mTitles[position + 1], this, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /** Shows the title; a child screen (isroot false) gets the up arrow, which goes back. */
    public static void setActionbarTitle(String title, Activity activity, boolean isroot) {
        activity.setTitle(title);
        activity.getActionBar().setDisplayHomeAsUpEnabled(!isroot);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home on a child screen acts as Back, and on a root screen it toggles the drawer; either
        // way the click is consumed.
        if (item.getItemId() == android.R.id.home) {
            if (NYAutoGiantApplication.CHILD_FRAGMNETSTATE > 0)
                onBackPressed();
            else if (mDrawerLayout.isDrawerOpen(mDrawerList))
                mDrawerLayout.closeDrawer(mDrawerList);
            else
                mDrawerLayout.openDrawer(mDrawerList);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back pops the deepest child screen and shows its parent again with the parent's title; at
     * a root screen it leaves as usual.
     */
    @Override
    public void onBackPressed() {
        Fragment root = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The root fragment decides whether it popped a child screen; only then is the shared
        // stack unwound here.
        if (root instanceof OnBackPressListener && ((OnBackPressListener) root).onBackPressed()) {
            // The fragment list is indexed by depth, and the title map is keyed by depth, so this
            // remove takes the Integer key. Example: at depth 2 both entries for 2 are dropped,
            // depth becomes 1, and the fragment at index 1 is shown again.
            NYAutoGiantApplication.registeredChildFragments.remove(NYAutoGiantApplication.CHILD_FRAGMNETSTATE);
            NYAutoGiantApplication.registeredChildTitle.remove(NYAutoGiantApplication.CHILD_FRAGMNETSTATE);
            NYAutoGiantApplication.CHILD_FRAGMNETSTATE--;
            Fragment parent = NYAutoGiantApplication.registeredChildFragments.get(NYAutoGiantApplication.CHILD_FRAGMNETSTATE);
            // Restores the parent's cover view, which must still exist since getView() is used
            // directly. At depth 0, isroot is true, so the up arrow is hidden again.
            parent.getView().findViewById(R.id.rel_main_cover).setVisibility(View.VISIBLE);
            setActionbarTitle(NYAutoGiantApplication.getregisteredChildTitleString(NYAutoGiantApplication.CHILD_FRAGMNETSTATE),
                    this, NYAutoGiantApplication.CHILD_FRAGMNETSTATE == 0);
        } else {
            super.onBackPressed();
        }
    }

    /** RefineFragment's View Results sets the title "refineback": close Refine, reload the results. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Popping first matters: the refine screen is closed before the result list is reloaded
        // from the new refine choices.
        if ("refineback".equals(title)) {
            onBackPressed();
            SearchResultFragment.refreshListBaseOnRefine(this);
        }
    }
}
