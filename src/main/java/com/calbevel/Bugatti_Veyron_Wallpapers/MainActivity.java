/*
 * Shows a two-column grid of remote wallpaper images in a RecyclerView, under a toolbar with a
 * side navigation drawer, and hosts banner, interstitial and native ads around it. onCreate sets
 * up the action bar, reads the network state, starts the ads, picks one native ad source from two
 * stored priority flags, fills the image list and binds it through getdata, then wires the drawer.
 * The options menu and the drawer items open other screens or store pages, share the store link,
 * rebuild the grid or ask before closing. Both native ad objects are kept in fields so onDestroy
 * can release whichever one was created.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the drawer's item listener lets onCreate register this activity itself with the
 * NavigationView.
 */
public class MainActivity  extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {






    /**
     * Filled once in onCreate with 100 image addresses; getdata hands this same list to each new
     * adapter.
     */
    private List<Custom_Items> list;
    private RecyclerView recyclerView;
    private TextView textView;
    private Toolbar toolbar;
    ProgressDialog dialog ;
    /**
     * Replaced by a fresh adapter on every getdata call, so it always refers to the adapter the
     * grid currently shows.
     */
    public  CustomAdapter adapter;
    public AdView mAdView;
    /**
     * Shared by onCreate and the refresh menu item; null means there was no default network when
     * it was last read.
     */
    NetworkInfo info;
    /**
     * Set only when the ad loader delivers an ad, so it stays null if the load fails or was never
     * started.
     */
    private NativeAd admobNativeAd;
    /**
     * Set before the load finishes, so onDestroy can release the ad even if no ad ever arrives.
     */
    private com.facebook.ads.NativeAd fbNativeAd;







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This local toolbar is the view used both as the action bar and as the anchor for the
        // drawer toggle further down.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // Showing the home button gives the drawer toggle an icon to drive once it is attached
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
         dialog = new ProgressDialog(this);
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is read here. It stays null when there is no default network; the
        // refresh item reads it again.
        info = cm.getActiveNetworkInfo();
        // Being offline only produces a toast; setup continues, so ads and the grid are still
        // created.
        if (info == null){
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();

        }

        AdsManager.BannerAdManager(MainActivity.this,findViewById(R.id.banner_container));
        AdsManager.ShowInterstitialAd(MainActivity.this);

        // Example: AdMob "1" with Facebook "1" loads only the AdMob ad; AdMob "0" with Facebook
        // "1" loads the Facebook ad; if neither is "1", no native ad is requested and the
        // container is left as the layout defines it.
        String admob_native_priority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fb_native_priority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");
        if (admob_native_priority.equals("1"))
        {
            loadAdMobNativeAd1();
        } else if (fb_native_priority.equals("1"))
        {

            loadNativeAd1();
        }
        recyclerView = findViewById(R.id.recyclerview);
        // Declares that adapter changes never resize the RecyclerView itself, which lets it skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        // Two columns per row, so the 100 entries below fill 50 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // Items are shown in the order they are added here.
        list = new ArrayList<>();
        list.add(new Custom_Items("https://i.pinimg.com/564x/e4/9f/d8/e49fd8dd5b63e844ad0d68289fa54156.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/21/56/28/215628b85804a8b80534b42c1067461e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e8/73/5e/e8735e6b6248fc0991f7393ce66642ea.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2f/74/1e/2f741ed6e9e053c2c49e0a4d292bc410.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/00/f0/d000f0637ea52a48c1cc8ba5bff754a5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fc/62/ed/fc62edad27775a6c1f5688c96f9b50a0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b9/73/59/b973594ee8a210f8ada0cfdb3d8a5396.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/ad/d9/d0add958becd36e1fad4d585b79f385f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f5/fd/f0/f5fdf08ad7ffae0dd62a9622febb0b14.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f4/d2/ea/f4d2ea88be0838d91dc3262543f6ff0a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b2/85/95/b2859560f013e93d63072a89ca1b31fa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c7/c5/39/c7c539e7f6ed8ec9e1b152fcd99f75c6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fa/dc/10/fadc108949a8729ab3094aedfdbe1235.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/90/2f/4e902fa6e8699360a196716558ef8f64.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/15/36/af/1536af2d4ae8cf586572b96ca8963a7c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/18/8e/5e/188e5e389711025efbbaa34bd621c050.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/e2/6b/2a/e26b2acfa9e797711dddc9bf7c408884.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f6/5e/13/f65e13e2cc17e152a1fed71a6a702320.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ef/7b/a8/ef7ba8e7d388cf479b94436c51e232cd.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/75/e9/bb/75e9bb0ec07b46e3fda1cee1bffdb49c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a3/b2/54/a3b25404d195e3a3f39968d1002b90df.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7b/1f/fb/7b1ffbf29b82a2c8466954b0bd3d2b28.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7a/c9/10/7ac9104b9d84a07926ab4a681ed4817c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7a/c4/4f/7ac44fd273d73a33cfc31686cf669817.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6a/45/ef/6a45ef740714122f01424c557153c9f7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8b/7c/5c/8b7c5cb90a61eb61abf51547524b6f15.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/00/77/99/0077993f3aaac3827e83785124c091d0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/08/9e/19089e41421f4ef66b9b01ee2d3b1828.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ec/a6/8b/eca68b2101f0030a5ca4fe107610826e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/18/82/eb/1882eb697189a706838f490eed368690.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/74/46/f2/7446f2b251558d73f05385f82457b165.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f4/87/f6/f487f69d359ba9ac30b98937ba9c2ab1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9c/7f/c1/9c7fc10113b95f39c1a559cbaffe18c6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/96/10/de/9610dedd3f7f103410b5f5590b644060.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/92/19/0b/92190b58a89ca6ecda811d57549d5d55.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/74/8e/89/748e89465b10c9d836805455f7575cbc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/eb/88/4eeb88d2266599a27c5a8db404ba8759.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/26/b3/0d/26b30da1e47343b7021d3422150b0e0e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ab/ce/b8/abceb8c5bb8dce2e44ed1b696aefdaed.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/64/0e/4b/640e4b9bcc57f49237527ef5b4d09272.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/51/76/5b/51765b5b0fd95970eafd3a70a86e9eb3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/20/1e/0a/201e0aab98f44b8e2e26039ff82ebd6f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bc/65/86/bc65867f141b2a6af65ec493328f4060.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7b/32/5d/7b325d5151c8259a9c0b5547f53269bc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7b/1f/fb/7b1ffbf29b82a2c8466954b0bd3d2b28.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/16/28/41/162841690c822d058983e73112933219.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8b/a9/60/8ba960685fa83064f7ea06fa7131e057.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/aa/22/6a/aa226aaa001340c7dc0b3047060c931b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/41/4f/f8/414ff84289563f0aa50b1dcf2ca590f7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5c/a3/fb/5ca3fbd44b47a76df60253d3c3395f27.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910304.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910271.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910272.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910296.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910303.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910323.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910363.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910371.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910382.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910387.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5212118.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910398.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6637925.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6759335.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910405.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910411.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910464.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3083468.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910476.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910519.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910719.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4832683.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910722.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910725.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910731.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910734.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910735.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910737.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910738.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910739.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910740.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910741.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5212119.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910743.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910745.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4608214.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910747.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6910748.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548494.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548495.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6637925.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548498.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548502.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548509.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548517.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6759403.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6759405.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3484376.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548528.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9548533.jpg"));

        // Must follow the adds so the adapter is built over the complete list.
        getdata();
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon; syncState then sets the
        // icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close );
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView =findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);



    }

    /**
     * Builds a new CustomAdapter over the shared list and swaps it into the grid. It relies on
     * recyclerView already being assigned in onCreate, so it must not run before that point.
     */
    private void getdata()
    {
        adapter = new CustomAdapter(list,this);
        recyclerView.setAdapter(adapter);

    }




    @Override
    protected void onDestroy() {
        // The native ads hold this activity and their registered views until destroyed.
        if (admobNativeAd != null) admobNativeAd.destroy();
        // Each ad is destroyed only if its load path was taken, which is decided by the priority
        // flags in onCreate.
        if (fbNativeAd != null) fbNativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first; only with the drawer closed does it fall through to
        // the default behaviour.
        DrawerLayout drawer =findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }
        else
        {
            super.onBackPressed();
        }

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks below are separate ifs rather than else-ifs, so each one is tested against
        // the same id in turn.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            startActivity(new Intent(MainActivity.this   ,SettingsActivity.class ));

        }
        if (id == R.id.action_exit) {
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(MainActivity.this);


            alertdialog.setMessage("Are you sure you want to Exit?");

            // The positive choice closes this activity; the negative one only dismisses the dialog
            // and leaves the screen as it was.
            alertdialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                        }
                    });
            AlertDialog alert = alertdialog.create();
            alert.show();
        }
        if (id == R.id.action_search) {
            // Finishing and then starting the same intent relaunches this screen; the network is
            // then read again, and the grid's adapter is rebuilt only when a network is present.
            finish();
            startActivity(getIntent());
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info !=null){
                getdata();
            }
            else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }

        }
        // The result comes from the base class, so items handled above do not report themselves as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Each wallpaper item opens a separate screen; the wallpaper2 entry starts a fresh
        // instance of this same activity on top of the current one.
        if (id == R.id.wallpaper) {
            startActivity(new Intent(MainActivity.this   , MainActivity2.class));
        } else if (id == R.id.wallpaper2) {
            startActivity(new Intent(MainActivity.this   , MainActivity.class));
        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(MainActivity.this   , MainActivity3.class));
        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(MainActivity.this   , MainActivity4.class));
        } else if (id == R.id.wallpaper5){
            startActivity(new Intent(MainActivity.this   , List_Main.class));
        }

        else if (id == R.id.favorites) {

            // Rebuilds the adapter over the same list, so the grid shows the same 100 images
            // again.
            getdata();


        } else if (id == R.id.Settings) {

            startActivity(new Intent(MainActivity.this   , SettingsActivity.class));


        } else if (id == R.id.rate_us) {
            rateme();



        }

        else if (id == R.id.more_app) {
            MoreApp();


        } else if (id == R.id.shere) {


            // A plain-text send intent carrying the app name as the subject and the store link as
            // the text, offered through a system chooser.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareEmailSubject = getString(R.string.app_name);
            // The text is the store link built from this app's package name.
            String shareEmailText =
                    "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareEmailSubject);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareEmailText);
            startActivity(Intent.createChooser(sharingIntent, "shere Using"));


        } else if (id == R.id.exit) {
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(MainActivity.this);


            alertdialog.setMessage("Are you sure you want to Exit?");

            alertdialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                        }
                    });
            AlertDialog alert = alertdialog.create();
            alert.show();
        }


        // Runs after every branch, so the drawer closes whichever item was picked; returning true
        // marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Tries the store app's market scheme first; when no app can open it, the
     * ActivityNotFoundException falls back to the store's web page for the same developer id
     * string resource.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id="+ getString(R.string.developer_id))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="+ getString(R.string.developer_id))));
        }
    }


    /**
     * Same fallback pattern as MoreApp, using the package name from string resources to open this
     * app's store listing.
     */
    public void rateme(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ getString(R.string.app_package_name))));
        }
    }



    /**
     * Loads a Google native ad with the unit id held in preferences and shows it in the shared
     * native container once it arrives.
     */
    private void loadAdMobNativeAd1() {


        String admob_native = PreferenceManager.getPreLoginPreferences(MainActivity.this, "admob_native_id");

        final LinearLayout nativeContainer = findViewById(R.id.native_container1);

        // The success callback builds the view and the listener only logs failures, so a failed
        // load leaves the container untouched.
        AdLoader adLoader = new AdLoader.Builder(this, admob_native)

                .forNativeAd(nativeAd -> {
                    // Kept in the field so onDestroy can destroy this ad.
                    admobNativeAd = nativeAd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);

                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");

                    // Clearing first means a later delivery replaces the shown ad rather than
                    // stacking a second one.
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                    nativeContainer.setVisibility(View.VISIBLE);


                })
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Code to be executed when an ad request fails.
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }


                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the ad's assets to the inflated layout. Each asset view is registered with the
     * NativeAdView before setNativeAd, which must come last so the SDK links the ad to the already
     * filled views.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {


        MediaView mediaView = adView.findViewById(R.id.media_view);
        adView.setMediaView(mediaView);

        // The headline is cast to TextView and set without a null check, unlike the body, call to
        // action and icon below.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is hidden with INVISIBLE, which keeps its space in the
        // layout.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        // A missing icon uses GONE instead, so the layout collapses the space it would take.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        adView.setNativeAd(nativeAd);

    }



    /**
     * Loads a Facebook native ad with the placement id held in preferences; the view is built only
     * inside onAdLoaded.
     */
    private void loadNativeAd1() {

        String fbNative = PreferenceManager.getPreLoginPreferences(MainActivity.this, "fb_native_id");

        final LinearLayout nativeContainer = findViewById(R.id.native_container1);
        // Created up front but added to the container only after a successful load, so an error
        // leaves the container without it.
        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);

        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, fbNative);
        fbNativeAd = nativeAd;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // Unlike the Google path, the container is not cleared first, so this layout is
                // added next to any children already there.
                nativeContainer.addView(nativeAdLayout);
                nativeContainer.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };
        // The listener is attached through the load config; the ad reports load, error, click and
        // impression events to it.
        com.facebook.ads.NativeAd.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAd.loadAd(config);
    }
    /**
     * Fills the Facebook ad layout and registers it for interaction; any exception while binding
     * is printed and the layout keeps whatever was added before the failure.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {

        // Detaches any views registered earlier for this ad before new ones are registered below.
        nativeAd.unregisterView();
        try {

            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            // Inflated without attaching so the layout parameters come from nativeAdLayout, then
            // added explicitly on the next line.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The ad choices view is placed at index 0 of its emptied container so only one copy
            // is ever shown there.
            AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // The button stays in the layout when there is no call to action, only made invisible;
            // its text is set either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the title and the call-to-action button are clickable; the media and icon views
            // are passed separately to registerViewForInteraction.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            Log.i("CheckAds", "Final Shows");

        } catch (Exception e) {
            // Errors are only printed, so a failed binding leaves a partly filled ad view in the
            // container.
            e.printStackTrace();
        }
    }
}
