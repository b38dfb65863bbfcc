/*
 * A JUnit test that also runs as a program: main runs it through JUnitCore and exits with 0 or 1
 * by its result. The test launches MainActivity on a 360 by 640 dp screen at xhdpi. It prints the
 * toolbar title, the grid's size and first four URLs, and the drawer's item titles. It then draws
 * the window's decor view into a bitmap and writes it as a PNG under target. The native graphics
 * mode is what makes that drawing produce real pixels.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The start: Robolectric, as the app's host, launches MainActivity as Android would, prints what
 * the screen shows and writes a picture of it. Run with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // The exit status is 0 when every test passes and 1 otherwise, so a calling script can
        // check it.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws IOException {
        // Android creates the app's content providers before its first activity.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle lets posted layout and binding work run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        List<Custom_Items> wallpapers = ((CustomAdapter) grid.getAdapter()).list;
        System.out.println("Grid: " + wallpapers.size() + " wallpapers, first ones:");
        // subList(0, 4) needs at least four wallpapers and throws IndexOutOfBoundsException with
        // fewer.
        for (Custom_Items wallpaper : wallpapers.subList(0, 4)) {
            System.out.println("  " + wallpaper.getImage());
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        StringBuilder titles = new StringBuilder("Drawer:");
        for (int i = 0; i < drawer.size(); i++) {
            // The first title follows the colon after a space and later titles follow a comma,
            // giving "Drawer: A, B".
            titles.append(i == 0 ? " " : ", ").append(drawer.getItem(i).getTitle());
        }
        System.out.println(titles);

        View screen = activity.getWindow().getDecorView();
        // If the decor view fills the 360 by 640 dp screen, xhdpi's factor of 2 makes it 720 by
        // 1280 pixels, and ARGB_8888 at 4 bytes a pixel needs about 3.7 MB; a zero width or height
        // would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so target must already exist, as it does
        // after a Maven build; the absolute form is only for the printout.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png);
    }
}
