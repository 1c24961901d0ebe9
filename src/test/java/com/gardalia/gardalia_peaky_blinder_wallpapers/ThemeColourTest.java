/*
 * Checks the colour path end to end. A fresh screen uses AppTheme; tapping a SettingsActivity row
 * sets Constant.theme through Methods.setColorTheme(), and the relaunched MainActivity2 paints its
 * toolbar in that colour. The toolbar keeps the colour even after both statics are zeroed, so the
 * colour is not read from Constant alone. The second test pins the mapping: a listed colour gives
 * its style, and zero or an unlisted colour gives AppTheme.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeColourTest {

    private static int toolbarColour(MainActivity2 activity) {
        // The cast holds only while the toolbar background is a plain ColorDrawable; any other
        // drawable throws ClassCastException.
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void pickedColourThemesTheWallpaperScreenNowAndAfterARestart() {
        MainActivity2 first = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertEquals(R.style.AppTheme, Constant.theme);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ViewGroup content = settings.findViewById(android.R.id.content);
        // SettingsActivity gives its views no ids, so rows are reached by position: content, then
        // the ScrollView, then the LinearLayout of rows.
        LinearLayout colours = (LinearLayout) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        // Index 12 is teal's place in SettingsActivity's arrays; the text check below catches any
        // reordering.
        TextView teal = (TextView) colours.getChildAt(12);
        assertEquals("teal", teal.getText().toString());
        teal.performClick();
        assertEquals(R.style.AppTheme_teal, Constant.theme);

        Intent reopen = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), reopen.getComponent().getClassName());
        // Built from the intent pick() started, so it runs as the real relaunch would.
        MainActivity2 themed = Robolectric.buildActivity(MainActivity2.class, reopen).setup().get();
        assertEquals(0xFF009688, toolbarColour(themed));

        // Zeroing both statics mimics a fresh process; teal must still show on a plain launch.
        Constant.color = 0;
        Constant.theme = 0;
        assertEquals(0xFF009688, toolbarColour(Robolectric.buildActivity(MainActivity2.class).setup().get()));
    }

    @Test
    public void setColorThemeGivesAMatchedColoursStyleAndElseAppTheme() {
        Methods methods = new Methods();
        // Worked cases: red, 0xFFF44336, maps to AppTheme_red, while 0 and the unlisted 0xFF123456
        // both fall back to AppTheme.
        Constant.color = 0xFFF44336;
        methods.setColorTheme();
        assertEquals(R.style.AppTheme_red, Constant.theme);
        Constant.color = 0;
        methods.setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
        Constant.color = 0xFF123456;
        methods.setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
