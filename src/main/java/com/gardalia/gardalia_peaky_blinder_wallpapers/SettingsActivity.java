/*
 * Builds its screen in code, with no layout file: a scrolling column holds one row per colour,
 * tinted in that colour. A tap stores the colour in Constant and preferences, derives the theme,
 * then relaunches the wallpaper screen and closes itself.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

/**
 * Lists the colours that Methods.setColorTheme() knows. Tapping one keeps it as the app's colour
 * and reopens the wallpaper screen in that colour's theme.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Parallel to COLORS: NAMES[i] labels COLORS[i], so both must keep the same length and order;
     * ThemeColourTest expects teal at index 12.
     */
    private static final String[] NAMES = {"red", "pink", "deep orange", "amber", "purple", "orange",
            "yellow", "violet", "indigo", "blue", "sky blue", "cyan", "teal", "green", "light green",
            "lime", "grey", "blue grey", "brown", "black"};
    private static final int[] COLORS = {0xFFF44336, 0xFFE91E63, 0xFFFF5722, 0xFFFFC107, 0xFF9C27B0,
            0xFFFF9800, 0xFFFFEB3B, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFF9E9E9E, 0xFF607D8B, 0xFF795548,
            Color.BLACK};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout colors = new LinearLayout(this);
        colors.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < COLORS.length; i++) {
            final int color = COLORS[i];
            TextView item = new TextView(this);
            item.setText(NAMES[i]);
            item.setBackgroundColor(color);
            // Luminance runs from 0 to 1: rows above 0.4 get black text, so the black row, at 0,
            // gets white text.
            item.setTextColor(ColorUtils.calculateLuminance(color) > 0.4 ? Color.BLACK : Color.WHITE);
            item.setPadding(48, 48, 48, 48);
            // Each pass captures its own final color, so every row picks the value it shows.
            item.setOnClickListener(v -> pick(color));
            colors.addView(item);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(colors);
        setContentView(scrollView);
    }

    private void pick(int color) {
        // Must come first, because setColorTheme() reads Constant.color to set Constant.theme.
        Constant.color = color;
        // apply() writes asynchronously; the value is already in memory through Constant, so the
        // relaunch does not wait for it.
        getSharedPreferences("settings", MODE_PRIVATE).edit().putInt("color", color).apply();
        new Methods().setColorTheme();
        // CLEAR_TOP removes screens stacked above an existing MainActivity2; in the standard
        // launch mode that instance is also recreated, so it starts in the new theme.
        startActivity(new Intent(this, MainActivity2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
