/*
 * Runs a wallpaper grid screen. onCreate reads the saved colour and turns it into a theme through
 * Methods and the static fields in Constant, applying it before the layout is inflated. It then
 * starts OneSignal and a banner ad and fills a two-column RecyclerView from a hardcoded list of
 * image URLs through CustomAdapter2. getdata() rebuilds the adapter from that same list field, and
 * is called from onCreate, the favorites drawer item and the search action. The options menu and
 * the drawer lead to settings, the other wallpaper screens, sharing, store pages and an exit
 * confirmation.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public AdView mAdView;
    /**
     * Image entries in display order, filled once in onCreate; every adapter built by getdata()
     * wraps this same list.
     */
    private List<Custom_Items> list;
    private RecyclerView recyclerView;
    private TextView textView;
    /**
     * Set in onCreate from getActiveNetworkInfo(), and set again when the search menu action is
     * tapped. A null value means there was no active network at that moment.
     */
    NetworkInfo info;
    ProgressDialog dialog;
    /**
     * Replaced by a new instance on every getdata() call, so it always refers to the adapter
     * currently attached to the RecyclerView.
     */
    public CustomAdapter2 adapter;

    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The colour picked in SettingsActivity becomes this screen's theme before its content is set.
        Constant.color = getSharedPreferences("settings", MODE_PRIVATE).getInt("color", 0);
        // Order matters here: setColorTheme reads Constant.color, which must be written first, and
        // writes Constant.theme, which setTheme reads on the next line.
        new Methods().setColorTheme();
        setTheme(Constant.theme);
        // setTheme runs before super.onCreate and setContentView so that the chosen style is in
        // place when the views are inflated.
        super.onCreate(savedInstanceState);

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // Every findViewById call below depends on this layout already being inflated.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Removes FLAG_FULLSCREEN from this window, so the status bar is not hidden on this
        // screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar installed on the line above, so it is not null
        // at this point.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog =new ProgressDialog(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() is only a snapshot and returns null when there is no default
        // network. The grid below is built either way; the result only decides which toast
        // appears.
        info = connectivityManager.getActiveNetworkInfo();

        if (info!=null){
            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();

        }
        else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();

        }
        AdView adView = new AdView(MainActivity2.this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The completion callback is empty and loadAd below does not wait for it, so the ad
        // request can be sent before initialisation has finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad request goes to the banner view declared in the layout, built with a default
        // AdRequest.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd has been called. Every callback body is empty, so
        // ad events do not change anything on this screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        recyclerView=findViewById(R.id.recyclerview);
        // Tells RecyclerView that changes to the adapter's contents will not change the
        // RecyclerView's own size, which lets it skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        // The span count of 2 places the images two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // The list gets 85 entries in total, one from each add call below, in the order they are
        // shown in the grid.
        list=new ArrayList<>();
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537129.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5506428.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1890589.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2398384.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9248204.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4776385.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6429649.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8927940.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8927940.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9440993.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8927981.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5999454.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7709348.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5308096.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537150.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8927969.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5566082.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6429797.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8927929.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9441177.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9248538.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9441063.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9510221.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9441065.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6429960.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9248555.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537182.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9441346.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5506572.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537193.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9510236.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537218.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537236.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8928034.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9441292.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537241.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp8928023.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537274.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537275.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7709426.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4660902.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537291.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537318.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7657014.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp9537365.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/78/2a/15/782a15e0e3f6bb1c24ed801fd8a3547c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c1/d8/37/c1d8374d0ae068cb9131aae56697181f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e4/b9/9e/e4b99e2f365652ea3469c5f1766c1490.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f7/ae/5d/f7ae5d77fac314dced66a7477e1366b5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d5/b6/c9/d5b6c948b515089c3e56e7f75af8d44d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2e/0f/17/2e0f179e0ed42407f1cec15f5dc2fd4a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/32/77/bd/3277bd3277ee16bfa341f5e5d0058eeb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/65/db/03/65db03492a9a7cb54ee65f02bd5e8c03.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/db/27/f8/db27f88ef5180f79f3394300721813d2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a0/13/96/a01396603f60c1877a968a6079b8af7f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6f/b4/ad/6fb4ad00e6a713df62f57b5b56820626.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/04/1d/d4/041dd4aca02189d400dd7ee6e744a9d1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b3/4b/ef/b34befed64f9b841a5db74edcc6b866a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cf/5c/9e/cf5c9e0e74fd9cde74bb9064d45adfad.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/64/ae/9c/64ae9c1c72f7d35af064174e3a891733.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a8/0f/99/a80f99d6d4b7cd716d36605c1335000d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8a/d3/95/8ad395641a15d9df60be596c26c6bd5d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9a/ec/5a/9aec5ad375353d3a05bfabc932837189.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/33/3e/b7/333eb7d0e0d89e1218dac568b2919fa3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6f/b4/ad/6fb4ad00e6a713df62f57b5b56820626.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/04/1d/d4/041dd4aca02189d400dd7ee6e744a9d1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e3/32/9c/e3329ca385b4fe4e1a237af5a7bde21b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/57/3e/0b/573e0bcc4f721b176a6d5b39613a4785.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/57/d3/c4/57d3c4261bd94a4cf20f3a48cb307346.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/69/bd/b8/69bdb8b009ab4f5d1765053cbde84bda.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cf/5c/9e/cf5c9e0e74fd9cde74bb9064d45adfad.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/33/29/89/33298969e15c8eab2f6571f084e09ce7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/64/ae/9c/64ae9c1c72f7d35af064174e3a891733.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8a/d3/95/8ad395641a15d9df60be596c26c6bd5d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a8/0f/99/a80f99d6d4b7cd716d36605c1335000d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b8/e3/69/b8e369654b786c81f2700db9a9760ab2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9a/ec/5a/9aec5ad375353d3a05bfabc932837189.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4c/e6/2c/4ce62c4ae2ea0bf3c7420345826c0dc1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8b/b3/1a/8bb31a2facb60d5b8402177540c38cf1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/69/50/c6/6950c6fd5523d457be29b109a1126b49.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/63/7b/b1/637bb18a17c7cfe6af423cb792d2c49d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/97/cc/c3/97ccc39f1f14f10aca9db7f8fd470638.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9e/40/50/9e40509b521d169f0093625dbaa99cd1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/4a/09/194a09be06faab551c4fe1a59f8b4b4e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/a6/15/eba61528148669e82aa95db7c5233fee.jpg"));
        // This call must come after the list has been filled and recyclerView assigned; otherwise
        // the adapter would be built from null or attached to a null view.
        getdata();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle is given the local toolbar found above. It draws the drawer icon on the
        // toolbar and opens or closes the drawer when that icon is tapped.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are handled by onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);

    }


    /**
     * Each call creates a new CustomAdapter2 over the full list and attaches it. A repeated call
     * therefore shows the whole list again, because the list itself is never filtered here.
     */
    private void getdata(){

        adapter=new CustomAdapter2(list,this);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // If the drawer is open, Back only closes it. The activity handles Back normally only when
        // the drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // These checks are separate ifs rather than else-if. Menu ids are distinct, so at most one
        // branch matches a given tap.
        if(id == R.id.action_settings) {
            // A colour picked in settings affects this screen only when onCreate runs again,
            // because the theme is read only there.
            startActivity(new Intent(MainActivity2.this, SettingsActivity.class));
        }
        if(id==R.id.action_exit){
            // The confirmation dialog's "yes" button calls finish() on this activity alone; "No"
            // only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
        // finish() only marks this instance to close, and startActivity(getIntent()) opens a fresh
        // copy that runs onCreate again. The code below still runs on the closing instance, with
        // the network checked again at the tap.
        if(id == R.id.action_search) {
            // Restart the activity to reload the wallpapers
            finish();
            startActivity(getIntent());
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if(info != null){
                getdata();
            }
            else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }

        // Items handled above still fall through to the superclass, and its result is what this
        // method returns.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // This item opens this activity; when it is already on top, no second copy is stacked.
        if (id == R.id.wallpaper) {
            startActivity(new Intent(MainActivity2.this, MainActivity2.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (id == R.id.wallpaper2) {
            // These items start the other screens in a new task on top; this activity stays
            // underneath in the back stack.
            startActivity(new Intent(MainActivity2.this, MainActivity.class));
        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(MainActivity2.this, MainActivity3.class));
        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(MainActivity2.this, MainActivity4.class));
        }  else if (id == R.id.wallpaper5) {
            startActivity(new Intent(MainActivity2.this, List_Main.class));
        }
        else if (id == R.id.favorites) {
            // This does not filter anything; it rebuilds the adapter from the same full list,
            // which shows the grid again from scratch.
            getdata();
        } else if (id == R.id.Settings) {
            startActivity(new Intent(MainActivity2.this, SettingsActivity.class));
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app){
            MoreApp();
        } else if (id == R.id.shere){
            // Builds a plain-text share containing the store link for this app, made from
            // getPackageName() at runtime, and lets the user pick the target through the system
            // chooser.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareSub = getString(R.string.app_name);
            String share = "https://play.google.com/store/apps/details?id="+ getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            intent.putExtra(Intent.EXTRA_TEXT, share);
            startActivity(Intent.createChooser(intent, "shere Using"));
        }else if (id == R.id.exit){
            // Same confirmation flow as the exit item in the options menu: "yes" finishes this
            // activity, "No" dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

        // The drawer is closed after every selection, including the exit choice, whose dialog
        // stays open above it.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped drawer item as handled and selected.
        return true;
    }

    /**
     * Tries the market: scheme first so an installed store app can handle it. If no activity
     * handles that Intent, ActivityNotFoundException falls back to the web developer page built
     * from the same R.string.developer_id.
     */
    public void MoreApp() {
        try{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Follows the same market-then-web fallback as MoreApp. The app id comes from
     * R.string.app_package_name here, while the share item builds its link from getPackageName().
     */
    public void rateme() {
        try{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }
}
