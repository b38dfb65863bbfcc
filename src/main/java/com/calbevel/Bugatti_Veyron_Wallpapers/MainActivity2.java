/*
 * Shows a two-column grid of remote wallpaper images from a fixed list of URLs, inside a toolbar,
 * a navigation drawer and several ad slots. onCreate attaches the toolbar, requests an
 * interstitial and a banner through AdsManager, and picks at most one native ad source from stored
 * priority flags. It then builds the URL list, hands it to CustomAdapter2 through getdata, and
 * wires the drawer. The options menu and the drawer lead to settings, sibling wallpaper screens,
 * store pages, sharing and an exit prompt. Both native ad loaders draw into the same container and
 * keep their ad object in a field so that onDestroy can release it.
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the NavigationView listener in onCreate, so drawer taps arrive
 * in onNavigationItemSelected below.
 */
public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * A new instance is built on each getdata call over the current list, replacing the previous
     * one.
     */
    public CustomAdapter2 adapter;
    ProgressDialog dialog;
    /**
     * Holds the last network state read, first in onCreate and again by the refresh menu item;
     * null means no active network was reported.
     */
    NetworkInfo info ;
    private RecyclerView recyclerView;
    /**
     * Wallpaper entries in display order, filled once in onCreate before getdata binds them, so
     * grid position n shows list entry n.
     */
    private List<Custom_Items> list;
    private TextView textView;
    private Toolbar toolbar;
    public AdView mAdView;
    /**
     * Set only after a successful AdMob load, so it stays null when the load fails or AdMob is not
     * the chosen source; onDestroy checks for null before destroying it.
     */
    private NativeAd admobNativeAd;
    /**
     * Set as soon as the request object is created, before it loads, so onDestroy releases it even
     * if no ad ever arrived.
     */
    private com.facebook.ads.NativeAd fbNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        // The interstitial request is made before the rest of the screen is built; what it shows
        // and when is left to AdsManager.
        AdsManager.ShowInterstitialAd(MainActivity2.this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // Relies on the action bar installed by the call just above. The drawer toggle created
        // further down also takes over this toolbar's navigation button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog=new ProgressDialog(this);
        AdsManager.BannerAdManager(MainActivity2.this, findViewById(R.id.banner_container));
        String admob_native_priority = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "admob_native_priority");
        String fb_native_priority = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "fb_native_priority");

        // AdMob wins a tie. With admob_native_priority "1" and fb_native_priority "1", only
        // loadAdMobNativeAd1 runs. With "0" and "1", the com.facebook.ads path runs. If neither
        // flag equals "1", no native ad is requested and native_container1 keeps whatever
        // visibility its layout gives it.
        if (admob_native_priority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fb_native_priority.equals("1")) {
            loadNativeAd1();
        }
        ConnectivityManager manager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state is read here, and again by the refresh item. A null result only shows
        // a toast, and the screen is still built.
        info= manager.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(MainActivity2.this,"No Internet Connection!", Toast.LENGTH_LONG).show();

        }

        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Two cells per row. setHasFixedSize above tells the RecyclerView that adapter changes
        // won't change its own size, so it skips re-measuring itself on updates.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity2.this,2));

        // The order of the adds is the grid order: with two columns, entries 0 and 1 form the
        // first row, 2 and 3 the second, and so on. The list is not deduplicated, so a URL added
        // twice shows in two cells.
        list=new ArrayList<>();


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

        // The second batch continues the same list and appears directly after the first batch,
        // with no separator between them.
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


        // Runs after every entry has been added, so the adapter starts with the full list.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer, and syncState sets its
        // icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationview = findViewById(R.id.nav_view);
        navigationview.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds a fresh CustomAdapter2 over the current list and swaps it into the RecyclerView,
     * which rebinds every visible cell. It is used at startup, by the favorites drawer item, and
     * by the refresh item when a network is present.
     */
    private void getdata() {
        adapter=new CustomAdapter2(list,MainActivity2.this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The native ads hold this activity and their registered views until destroyed.
        if (admobNativeAd != null) admobNativeAd.destroy();
        if (fbNativeAd != null) fbNativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first. Only when the drawer is already closed does it fall
        // through to the default back handling.
        if (drawer.isDrawerOpen( GravityCompat.START )) {
            drawer.closeDrawer( GravityCompat.START );
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are tested in separate ifs rather than an else chain. An item has one id, so at
        // most one branch runs, and every path then returns the superclass result.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent myIntent=new Intent(MainActivity2.this,SettingsActivity.class);
            startActivity(myIntent);
        }if (id == R.id.action_exit) {
            // Exit asks for confirmation first. Yes finishes only this activity, and No just
            // cancels the dialog.
            AlertDialog.Builder alertdialog =
                    new AlertDialog.Builder(MainActivity2.this);
            alertdialog.setMessage("Are you sure you want to Exit?");


            alertdialog.setPositiveButton(
                    "yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            MainActivity2.this.finish();
                        }
                    }).setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            dialog.cancel();
                        }
                    });

            AlertDialog alert = alertdialog
                    .create();

            alert.show();
        }
        // Finishes this instance and launches its own intent again, so the new instance rebuilds
        // the list and the ads in its own onCreate. The finishing instance still re-reads the
        // network state and either rebinds through getdata or shows a toast before it goes away.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info!=null){
                getdata();
            }else {
               Toast.makeText(MainActivity2.this,"Internet Not Connected!",Toast.LENGTH_SHORT).show();
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.wallpaper) {
            // Starts another instance of this same activity on top of the current one; the current
            // one stays on the back stack.
            Intent myIntent=new Intent(MainActivity2.this,MainActivity2.class);
            startActivity(myIntent);
        } else if (id == R.id.wallpaper2) {
            Intent myIntent=new Intent(MainActivity2.this,MainActivity.class);
            startActivity(myIntent);

        } else if (id == R.id.wallpaper3) {
            Intent myIntent=new Intent(MainActivity2.this,MainActivity3.class);
            startActivity(myIntent);

        } else if (id == R.id.wallpaper4) {
            Intent myIntent=new Intent(MainActivity2.this,MainActivity4.class);
            startActivity(myIntent);

        } else if (id ==R.id.wallpaper5) {
            Intent myIntent=new Intent(MainActivity2.this,List_Main.class);
            startActivity(myIntent);

        } else if (id == R.id.favorites) {
            // Rebinds the same list through a new adapter; nothing is filtered or reloaded here.
            getdata();
        }
        else if (id == R.id.Settings) {
            Intent myIntent=new Intent(MainActivity2.this,SettingsActivity.class);
            startActivity(myIntent);
        }
        else if(id == R.id.rate_us){
            rateme();
        }else if(id == R.id.more_app){
            MoreApp();
        }
        else if (id == R.id.shere) {

            // Shares a store link built from the running package name via getPackageName, so the
            // link always names the installed package. The chooser lets the user pick the
            // receiving app.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareEmailSubject = getString(R.string.app_name);
            String shareEmailText = "https://play.google.com/store/apps/details?id="+getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareEmailSubject);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareEmailText);
            startActivity(Intent.createChooser(sharingIntent,"shere Using"));
        }else if (id == R.id.exit) {
            AlertDialog.Builder alertdialog =
                    new AlertDialog.Builder(MainActivity2.this);
            alertdialog.setMessage("Are you sure you want to Exit?");


            alertdialog.setPositiveButton(
                    "yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            MainActivity2.this.finish();
                        }
                    }).setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            dialog.cancel();
                        }
                    });

            AlertDialog alert = alertdialog
                    .create();

            alert.show();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Runs after every item, including those that open a dialog or start another screen.
        drawer.closeDrawer( GravityCompat.START );
        return true;
    }
    /**
     * Tries the market: scheme first. If no installed app handles it, the
     * ActivityNotFoundException falls back to the web store page for the same developer id string
     * resource. A failure in that second startActivity propagates out of this method.
     */
    public void MoreApp () {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Same fallback pattern as MoreApp, but keyed by the app_package_name string resource rather
     * than getPackageName. The link therefore matches the share link only while that resource
     * equals the real package name.
     */
    public void rateme () {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }
    /**
     * The ad unit id comes from stored preferences. On success the ad is kept in admobNativeAd,
     * bound into a freshly inflated NativeAdView, and becomes the only child of native_container1.
     * On failure only a log line is written, and the container is left as it was.
     */
    private void loadAdMobNativeAd1() {

        String admob_native = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "admob_native_id");
        LinearLayout native_container = findViewById(R.id.native_container1);

        AdLoader.Builder builder = new AdLoader.Builder(this, admob_native);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
            }
        }).forNativeAd(nativeAd -> {
            // Stored before anything is displayed, so onDestroy can destroy it even if a later
            // step throws.
            admobNativeAd = nativeAd;
            // Show the ad.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
            populateUnifiedNativeAdView(nativeAd, adView);
            Log.e("AdsImplementation", "loadAdMobNativeAd: ");

            // Clears anything already in the container so that only this ad view is shown.
            native_container.removeAllViews();
            native_container.addView(adView);
            native_container.setVisibility(View.VISIBLE);


        }).build();

        // Loading is asynchronous. The callbacks above run later, after onCreate has returned,
        // which is why they capture native_container rather than looking it up again.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Maps the layout ids to the NativeAdView asset slots, then fills each slot. A missing body or
     * call-to-action becomes INVISIBLE so its space stays reserved, while a missing icon becomes
     * GONE and frees its space. setNativeAd comes last, after every asset view has been registered
     * and filled.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.media_view));

        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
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

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * The com.facebook.ads counterpart of the AdMob loader. It creates the ad from a stored
     * placement id together with an empty NativeAdLayout. Only when onAdLoaded fires does it
     * attach that layout to native_container1 and fill it through inflateAd. Errors are only
     * logged and leave the container untouched, and unlike the AdMob path, the container is not
     * cleared before the layout is added.
     */
    private void loadNativeAd1() {

        String fbNative = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "fb_native_id");

        LinearLayout nativeContainer = findViewById(R.id.native_container1);

        // Created before loading so the listener can reach it; it is added to the container only
        // when an ad arrives.
        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);


        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(MainActivity2.this, fbNative);
        fbNativeAd = nativeAd;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.i("CheckAds", "Loaded");
                // The layout is attached and made visible first, and inflateAd then fills it in
                // place.
                nativeContainer.addView(nativeAdLayout);
                nativeContainer.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, nativeAdLayout);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };
        // The listener travels through the load config. loadAd returns at once, and the listener
        // is called later with the result.
        com.facebook.ads.NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAd.loadAd(config);
    }

    /**
     * Inflates native_ad_layout into the NativeAdLayout, adds the ad-options view, copies the ad's
     * text into the views, and registers the whole view for interaction. Any exception while
     * building the views is caught and printed, so a layout lacking one of these ids leaves the ad
     * partly shown or blank instead of ending the activity.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Unregister last ad
        nativeAd.unregisterView();
        try {
            LayoutInflater inflater = LayoutInflater.from(MainActivity2.this);
            // Add the Ad view into the ad container.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            // Inflated with attachToRoot false, so the parent's layout params apply while the view
            // is added explicitly here.
            nativeAdLayout.addView(adView);
            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(MainActivity2.this, nativeAd, nativeAdLayout);
            // Cleared first so the options view is the single child at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // When the ad has no call to action, the button is made INVISIBLE rather than GONE,
            // which keeps the row's height.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button take taps; the body, social context and
            // sponsored label are left out of this list.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Binds clicks and impressions to adView and lets the SDK fill the media and icon
            // MediaViews from the ad. This must come after the text fields are set, since it is
            // the last step before the ad counts as shown.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            // A failure here is only printed. The NativeAdLayout stays in the container, possibly
            // empty, and fbNativeAd is still released in onDestroy.
            e.printStackTrace();
        }

    }

}
