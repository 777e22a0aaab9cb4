/*
 * A shared harness for the app's screen tests. Each class gets one stub server, and each test gets
 * a fresh activity whose AsyncTasks queue on a paused executor. settle then alternates between the
 * main looper and that queue, so a test can act and read the result straight away. The helpers
 * find views on the top fragment through the application's static child-fragment map, so they act
 * on whichever screen was opened last.
 */
package com.lanleno.startoyota;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.stub.DealershipServer;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the web-service replacement for the class (ws.url points at it), then the app from its
 * launcher activity for each test, and drives it as a user: drawer, rows, buttons, Back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static DealershipServer server;
    /**
     * Holds the background work of every AsyncTask until settle runs it.
     */
    private PausedExecutorService tasks;
    private ActivityController<WestburyToyotaActivity> controller;
    protected WestburyToyotaActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DealershipServer.start(0);
        System.setProperty("ws.url", server.baseUrl());
        // A spinner tells its listener of a new selection once, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startApp() {
        tasks = new PausedExecutorService();
        // Set before the activity is built, so tasks started during setup also land in the queue.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        controller = Robolectric.buildActivity(WestburyToyotaActivity.class).setup();
        activity = controller.get();
        settle();
    }

    @After
    public void closeApp() {
        // Tears the activity down so the next test starts from a new one; the server stays up for
        // the whole class.
        controller.pause().stop().destroy();
    }

    /**
     * Lets the screen draw, then runs the web calls started so far and what they post back, until
     * all is quiet.
     */
    protected void settle() {
        // runAll returns how many tasks ran, and one web call's result may start another, so the
        // loop repeats until a pass runs none.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (tasks.runAll() > 0);
        // This last idle delivers what the final tasks posted back, such as onPostExecute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected void openDrawerItem(int position) {
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        // The view argument is null, and the id is the same as the position.
        drawer.performItemClick(null, position, position);
        settle();
    }

    /** The screen on top: the deepest open child, or the root. */
    protected Fragment top() {
        return NYAutoGiantApplication.registeredChildFragments.get(NYAutoGiantApplication.CHILD_FRAGMNETSTATE);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException in the caller.
        return (T) top().getView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        settle();
    }

    protected void clickRow(int listId, int position) {
        ListView list = view(listId);
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** The text of a view inside row position of the list. */
    protected String rowText(int listId, int position, int textId) {
        ListView list = view(listId);
        // A fresh row is built from the adapter with no recycled view, so rows that are off screen
        // can be read too.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void signIn(String email, String password) {
        ((EditText) view(R.id.etx_email)).setText(email);
        ((EditText) view(R.id.etx_password)).setText(password);
        // Sign-in goes through the real button, so the same checks and the same web call apply as
        // for a user.
        click(R.id.btn_signin);
    }

    /** Taps Load more, the footer and last row of the results list. */
    protected void loadMore() {
        ListView results = view(R.id.list_search_result);
        // The row count minus one is the footer row that holds the button.
        results.getAdapter().getView(results.getAdapter().getCount() - 1, null, results)
                .findViewById(R.id.btn_loadmore_list).performClick();
        settle();
    }

    protected void back() {
        activity.onBackPressed();
        settle();
    }

    protected String title() {
        return activity.getTitle().toString();
    }
}
