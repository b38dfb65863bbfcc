/*
 * Runs every test once per screen, MainActivity and MainActivity2, each paired with the URL that
 * its grid must show first. The helpers launch the screen, take it offline, fire a drawer or
 * toolbar item and then idle the main looper so that posted work runs. They also read back the
 * next started Intent. The tests then check toasts, dialogs, whether the screen is finishing, and
 * the targets and data of the started Intents. Robolectric does not animate the drawer, so slide
 * steps it by hand wherever a test needs it closed.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** What MainActivity and MainActivity2 each do, tested on both. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {

    /**
     * Each row holds a screen class and the image URL expected at position 0 of its grid.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {MainActivity.class, "https://i.pinimg.com/564x/e4/9f/d8/e49fd8dd5b63e844ad0d68289fa54156.jpg"},
                {MainActivity2.class, "https://wallpapercave.com/wp/wp6910304.jpg"}});
    }

    private final Class<? extends AppCompatActivity> screen;
    /**
     * The exact URL that the screen's grid must hold at position 0.
     */
    private final String firstWallpaper;

    public ScreenTest(Class<? extends AppCompatActivity> screen, String firstWallpaper) {
        this.screen = screen;
        this.firstWallpaper = firstWallpaper;
    }

    /** Android creates Picasso's provider at start; Robolectric leaves that to its host. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the offline tests rely on; it changes only the
        // connectivity shadow, for this test.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private AppCompatActivity launch() {
        // setup runs create, start, postCreate, resume and visible, so the screen is fully built
        // when it is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void drawer(AppCompatActivity activity, int item) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Runs the item as a tap would, through the NavigationView's item-selected listener; flag
        // 0 asks for no special handling.
        navigationView.getMenu().performIdentifierAction(item, 0);
        // Idles so anything that the handler posted has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void menu(AppCompatActivity activity, int item) {
        // clickMenuItem goes through the activity's options-menu handling, the toolbar path,
        // unlike drawer().
        shadowOf(activity).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the drawer's slide through the frames that a device draws and Robolectric does not. */
    private static void slide(DrawerLayout drawer) {
        // Ten frames of 100 ms each, one second of looper time in all; computeScroll after each
        // frame lets the drawer's drag helper move the panel one step, so the slide completes.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    private static Intent nextStarted(AppCompatActivity activity) {
        // Removes and returns the oldest started Intent not yet read, or null, so successive calls
        // see the starts in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridShowsTheScreensHundredWallpapersInTwoColumns() {
        RecyclerView grid = launch().findViewById(R.id.recyclerview);
        // The cast needs a CustomAdapter; CustomAdapter2 passes as its subclass.
        List<Custom_Items> wallpapers = ((CustomAdapter) grid.getAdapter()).list;
        assertEquals(100, grid.getAdapter().getItemCount());
        assertEquals(firstWallpaper, wallpapers.get(0).getImage());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // More than 0 children shows that cells were laid out, not only that the list has items.
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void offlineLaunchShowsNoticeAndBuildsTheScreen() {
        goOffline();
        AppCompatActivity activity = launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // Being offline must not stop the screen from building: the toast shows and the grid still
        // gets all 100 items.
        assertEquals(100, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void exitAsksFirstAndFinishesOnYesOnly() {
        AppCompatActivity activity = launch();
        // The exit item from the toolbar opens a confirmation dialog; the negative button must
        // dismiss it and keep the screen running.
        menu(activity, R.id.action_exit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The drawer's exit item leads to the same kind of dialog, and only its positive button
        // finishes the screen.
        drawer(activity, R.id.exit);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRestartsTheScreen() {
        AppCompatActivity activity = launch();
        // action_search acts as a refresh: it finishes this screen and starts a new one of the
        // same class.
        menu(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(screen.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void refreshOfflineSaysSo() {
        goOffline();
        AppCompatActivity activity = launch();
        menu(activity, R.id.action_search);
        // Offline, the refresh still restarts the screen; only the toast differs.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void drawerOpensEachWallpaperScreen() {
        AppCompatActivity activity = launch();
        // These are parallel arrays, so item i must start screen i; note that wallpaper opens
        // MainActivity2 and wallpaper2 opens MainActivity.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        for (int i = 0; i < items.length; i++) {
            drawer(activity, items[i]);
            // Each nextStarted call takes one Intent, so each check sees only the start caused by
            // that item.
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void favoritesRebindsTheSameList() {
        AppCompatActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        CustomAdapter before = (CustomAdapter) grid.getAdapter();
        drawer(activity, R.id.favorites);
        CustomAdapter after = (CustomAdapter) grid.getAdapter();
        // favorites must set a new adapter but give it the same list object, so the grid shows the
        // same wallpapers.
        assertNotSame(before, after);
        assertSame(before.list, after.list);
    }

    @Test
    public void rateUsOpensTheStoreOrElseTheWebPage() {
        // Each case first expects the market URI and then, once only a browser can resolve, the
        // web page for the same item.
        opensTheStoreOrElseTheWebPage(R.id.rate_us, "market://details?id=com.calbevel.Bugatti_Veyron_Wallpapers",
                "http://play.google.com/store/apps/details?id=com.calbevel.Bugatti_Veyron_Wallpapers");
    }

    @Test
    public void moreAppsOpensTheStoreOrElseTheWebPage() {
        opensTheStoreOrElseTheWebPage(R.id.more_app, "market://developer?id=DeveloperId",
                "https://play.google.com/store/apps/developer?id=DeveloperId");
    }

    private void opensTheStoreOrElseTheWebPage(int item, String store, String page) {
        AppCompatActivity activity = launch();
        drawer(activity, item);
        // By default Robolectric records a started Intent whether or not anything resolves it, so
        // the store URI goes through.
        assertEquals(Uri.parse(store), nextStarted(activity).getData());

        // From here on, a start that nothing resolves throws ActivityNotFoundException, as on a
        // device, so the market URI fails and the screen must fall back to the page.
        onlyBrowserFor(Uri.parse(page));
        drawer(activity, item);
        assertEquals(Uri.parse(page), nextStarted(activity).getData());
    }

    /** No store app: only a browser resolves, for this one page. */
    private static void onlyBrowserFor(Uri page) {
        // A made-up package and class name are enough, as only the resolver match matters.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        Context context = RuntimeEnvironment.getApplication();
        // Registered only for ACTION_VIEW on exactly this page URI, so the market URI stays
        // unresolved.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        // checkActivities(true) makes Robolectric check each started Intent against the package
        // manager.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void shareOffersTheStoreLink() {
        AppCompatActivity activity = launch();
        drawer(activity, R.id.shere);
        Intent chooser = nextStarted(activity);
        // The outer Intent is ACTION_CHOOSER with the title, and the share Intent itself travels
        // inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("text/plain", share.getType());
        assertEquals("Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.calbevel.Bugatti_Veyron_Wallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        AppCompatActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, without animation, so it is already open when
        // back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        // The first back must close the drawer rather than leave the screen; slide lets the close
        // run to its end.
        activity.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // Only the second back, with the drawer closed, finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerClosesAfterAChoice() {
        AppCompatActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // Any drawer choice should close the drawer; this one also starts MainActivity3, which
        // this test does not check.
        drawer(activity, R.id.wallpaper3);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
