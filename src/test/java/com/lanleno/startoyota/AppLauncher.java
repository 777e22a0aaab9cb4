/*
 * A Robolectric entry point that runs the app once against a local stub service and prints what
 * the first screen shows. The class shares one server, started before the test and stopped after
 * it.
 */
package com.lanleno.startoyota;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.lanleno.startoyota.stub.DealershipServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of starting the app (README: mvn -q test-compile exec:exec@run-app): starts the
 * web-service replacement from stubs/, launches WestburyToyotaActivity under Robolectric and
 * prints its title and drawer items.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private static DealershipServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and ws.url is set from its base address before
        // any activity exists.
        server = DealershipServer.start(0);
        System.setProperty("ws.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() {
        WestburyToyotaActivity activity = Robolectric.setupActivity(WestburyToyotaActivity.class);
        // Runs the work the activity posted while starting, so the title and drawer are read only
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getTitle());
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            System.out.println("Drawer: " + drawer.getAdapter().getItem(i));
        }
    }
}
