/*
 * Checks the grid in two ways. The first test serves a PNG made in memory from a local HTTP server
 * and puts a CustomAdapter for that one URL on MainActivity's RecyclerView, then waits until
 * Picasso has set the image in the first cell. The second test checks that List_Main, a drawer
 * screen, builds the full grid.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

/** The grid's cells and the drawer's other wallpaper screens. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {

    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void cellShowsTheImageLoadedFromItsUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 12 by 8 pixel PNG; the width of 12 is what the final assertion looks for.
        ImageIO.write(new BufferedImage(12, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back to build the URL; a backlog
        // of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wallpaper.png", exchange -> {
            // The length sent is the exact byte count, so the body ends where the PNG ends; close
            // finishes the exchange.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        // The finally block stops the server, with no delay, even when the assertion fails.
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper.png";
            // This replaces the adapter that the screen set at launch, so cell 0 now holds the
            // served URL.
            grid.setAdapter(new CustomAdapter(List.of(new Custom_Items(url)), activity));
            // idle lets the RecyclerView lay out, so child 0 exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The cast expects the ImageView to be the root of custom_items.
            ImageView cell = (ImageView) grid.getChildAt(0);
            // Picasso decodes on a background thread and delivers to the main looper, so each
            // round sleeps for the worker and then idles the looper; the loop runs at most 100
            // rounds (about 5 s of sleep) and stops as soon as a drawable is set.
            for (int i = 0; i < 100 && cell.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // A width of 12 shows that the drawable is the served bitmap.
            assertEquals(12, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void drawerScreenShowsItsGrid() {
        // List_Main adds nothing to MainActivity, so it must build the same 100-item grid.
        List_Main activity = Robolectric.buildActivity(List_Main.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(100, grid.getAdapter().getItemCount());
    }
}
