/*
 * Static and process-wide; SettingsActivity also saves the colour to preferences.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

/** The picked colour and the theme that Methods.setColorTheme() makes of it. */
public class Constant {
    public static int color;
    public static int theme;
}
