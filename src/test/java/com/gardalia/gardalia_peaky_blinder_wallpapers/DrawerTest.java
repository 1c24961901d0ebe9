/*
 * Drives MainActivity2's navigation drawer under Robolectric. Each check goes through tap(), which
 * opens the drawer, fires a menu item, runs the closing slide with settle() and returns the next
 * intent the activity started. JUnit makes a new instance for each test, so the fields give every
 * test a fresh, fully set-up screen. Page items must start their matching screen, whose grid holds
 * 85 wallpapers. The other items rebuild the grid, open settings, share, ask before exit, or open
 * store links that fall back to the web.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * setup() runs create, start and resume, so the views exist before the next field reads them;
     * the two fields must stay in this order.
     */
    private final MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    /** Taps a drawer item with the drawer open, as a user does, and checks that the drawer then closes. */
    private Intent tap(int id) {
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Dispatches the item as a tap would, so it reaches the listener the activity set on the
        // NavigationView; 0 asks for no special flags.
        navigationView.getMenu().performIdentifierAction(id, 0);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Takes the intent off Robolectric's queue, so each tap sees only what it started itself;
        // it is null when nothing was started, as with exit.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would otherwise drive it. */
    private void settle() {
        // Time moves on first, so the slide's scroller has reached its end by the time
        // computeScroll() steps it; the last idle() then runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.Adapter<?> gridOf(Activity page) {
        return ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter();
    }

    @Test
    public void pageItemsOpenTheirWallpaperScreensAndActionsDoTheirJob() throws Exception {
        // Parallel arrays: items[i] must open pages[i]. The first item relaunches MainActivity2
        // itself.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        Class<?>[] pages = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        for (int i = 0; i < items.length; i++) {
            Intent intent = tap(items[i]);
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // Builds the page from the very intent the tap produced, so the page sees any extras
            // the drawer put in.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(85, gridOf(page).getItemCount());
        }

        // Favorites starts no screen; comparing adapter identity shows it swapped in a new grid,
        // still with 85 items.
        RecyclerView.Adapter<?> before = gridOf(activity);
        tap(R.id.favorites);
        assertTrue(gridOf(activity) != before);
        assertEquals(85, gridOf(activity).getItemCount());

        assertEquals(SettingsActivity.class.getName(), tap(R.id.Settings).getComponent().getClassName());

        // Share goes through a chooser, and the SEND intent rides inside it as EXTRA_INTENT; the
        // title, text and subject are compared as exact strings.
        Intent chooser = tap(R.id.shere);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.gardalia.gardalia_peaky_blinder_wallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));

        // Exit starts nothing, so its result is read from the latest AlertDialog instead.
        tap(R.id.exit);
        assertEquals("Are you sure you want to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void storeLinksOpenTheMarketAppOrElseTheWeb() {
        // By default Robolectric does not check that an intent can be handled, so the market:
        // intent counts as started.
        assertEquals("market://details?id=com.gardalia.gardalia_peaky_blinder_wallpapers", tap(R.id.rate_us).getDataString());
        assertEquals("market://developer?id=Gardalia", tap(R.id.more_app).getDataString());

        // A browser that handles VIEW for http and https only, so once checking is on only web
        // links resolve.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, web);
        // From here, starting an intent with no handler throws ActivityNotFoundException, which
        // pushes both items onto their web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The fallbacks differ in scheme: rate_us uses http and more_app uses https.
        assertEquals("http://play.google.com/store/apps/details?id=com.gardalia.gardalia_peaky_blinder_wallpapers",
                tap(R.id.rate_us).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Gardalia", tap(R.id.more_app).getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it, and the screen stays up.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer shut, the second back leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
