/*
 * Robolectric tests for Tabhost's app list against a local HTTP server. The server listens on the
 * port named in R.string.list_url and serves files from stubs/list, unless listBody replaces the
 * body of /list.json. open builds the activity, then blocks until listapp's background load has
 * run and its result has reached the main thread. The tests then check the rows, a tap and a
 * rejected list.
 */
package com.ap.mua168;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.*;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Serves stubs/list, the list server's stand-in, on the port of R.string.list_url. */
@RunWith(RobolectricTestRunner.class)
public class TabhostTest {

    private HttpServer server;
    /**
     * This is read on the server's handler thread and set on the test thread, hence volatile. It
     * is null unless a test sets it, and null serves the file.
     */
    private volatile String listBody;

    @Before
    public void serve() throws Exception {
        // The URL must name an explicit port: getPort gives -1 otherwise, which InetSocketAddress
        // rejects.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.list_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = listBody != null && path.equals("/list.json") ? listBody.getBytes()
                    : Files.readAllBytes(Paths.get("stubs/list", path));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Tabhost open() throws Exception {
        Tabhost activity = Robolectric.buildActivity(Tabhost.class).setup().get();
        CountDownLatch loaded = new CountDownLatch(1);
        // AsyncTask.execute runs tasks one at a time on this serial executor, so the countdown
        // fires only after LoadTask's download and parse. Idling the main looper then runs
        // onPostExecute.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsAppsAndOpensTheTappedOne() throws Exception {
        Tabhost activity = open();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        String[] titles = {"First app", "Second app"};
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.image)).getDrawable()).getBitmap());
        }
        // Position 1 is the second item, so the started intent must carry that item's web address.
        list.performItemClick(null, 1, 1);
        assertEquals("https://example.com/two", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rejectedListStaysEmpty() throws Exception {
        // This item has only an id. The test expects the load to end in onPostExecute's null
        // branch, which leaves the list without an adapter.
        listBody = "[{\"id\": \"1\"}]";
        assertNull(((ListView) open().findViewById(R.id.list)).getAdapter());
    }
}
