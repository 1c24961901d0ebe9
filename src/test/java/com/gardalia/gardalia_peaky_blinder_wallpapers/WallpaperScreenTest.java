/*
 * Tests MainActivity2's start-up grid and its options menu under Robolectric. Picasso is replaced
 * by an instance whose memory cache always misses and logs each key it is asked for on the main
 * thread, so the test learns which URLs the grid requested, and in what order, without any image
 * arriving. The network is switched off through the ConnectivityManager shadow to check the
 * offline toasts and the refresh path.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScreenTest {

    /** The URLs the grid asks Picasso for, in order: into() looks each one up in the memory cache first. */
    private final List<String> loaded = new ArrayList<>();

    private MainActivity2 start() {
        // setup() runs create through resume, so the first visible cells bind, and their loads are
        // recorded, within this call.
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info the app's connectivity check sees no connection; the state
        // lasts for the rest of the test.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void recordPicassoLoads() throws Exception {
        // Picasso keeps a static singleton, and setSingletonInstance throws once one exists, so
        // reflection clears it first; this relies on the private field name.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .memoryCache(new LruCache(1) {
                    @Override
                    public Bitmap get(String key) {
                        // Picasso looks in the cache in into() on the main thread and again on its
                        // worker threads; keeping only main-thread lookups records each request
                        // once.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            // A Picasso cache key is the URL, then a newline and any request
                            // options, so the first line is the URL.
                            loaded.add(key.split("\n")[0]);
                        }
                        return null;
                    }
                }).build());
    }

    @Test
    public void startShowsTheGridOfAllUrlsInOrderAndTheNetworkToast() throws Exception {
        // Must run before start(), or the binds go to the default Picasso and nothing is recorded.
        recordPicassoLoads();
        MainActivity2 activity = start();
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // At start only the cells that fit on screen bind, so only the first two positions are
        // certain.
        assertTrue(loaded.size() >= 2);
        assertEquals("https://wallpapercave.com/wp/wp9537129.jpg", loaded.get(0));
        assertEquals("https://wallpapercave.com/wp/wp5506428.jpg", loaded.get(1));

        loaded.clear();
        CustomAdapter2 adapter = activity.adapter;
        assertEquals(85, adapter.getItemCount());
        // Binds every position by hand to cover the whole list; the FrameLayout only serves as a
        // parent for inflating.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(adapter.createViewHolder(new FrameLayout(activity), 0), i);
        }
        assertEquals(85, loaded.size());
        assertEquals("https://wallpapercave.com/wp/wp1890589.jpg", loaded.get(2));
        // The list has the same URL at positions 7 and 8, and each is still looked up.
        assertEquals(loaded.get(7), loaded.get(8));
        assertEquals("https://i.pinimg.com/564x/78/2a/15/782a15e0e3f6bb1c24ed801fd8a3547c.jpg", loaded.get(45));
        // Position 84 is the last of the 85 items.
        assertEquals("https://i.pinimg.com/564x/eb/a6/15/eba61528148669e82aa95db7c5233fee.jpg", loaded.get(84));

        goOffline();
        // The second screen started offline shows a different toast; the first activity is simply
        // left running.
        start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuOpensSettingsAsksBeforeExitAndRefreshes() {
        MainActivity2 activity = start();
        // clickMenuItem routes through onOptionsItemSelected, as a toolbar tap would.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        // The negative button only dismisses; idle() lets the dismissal run before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        // The positive button finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        // Refresh online finishes this screen and starts one with an equal intent; filterEquals
        // ignores extras.
        assertTrue(shadowOf(activity).getNextStartedActivity().filterEquals(activity.getIntent()));

        goOffline();
        activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        // Offline, refresh shows a toast instead, yet the screen still finishes.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
