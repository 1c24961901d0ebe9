/*
 * Maps the colour int stored in the static Constant.color to a theme style resource, which it
 * writes into the static Constant.theme. Callers must set Constant.color before calling and read
 * Constant.theme after, as MainActivity2.onCreate does.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

import android.graphics.Color;

/**
 * Holds no state of its own; it reads and writes only the static fields of Constant.
 */
class Methods {
    public void setColorTheme() {
        // Each case needs an exact int match with the stored ARGB value. Any value not listed,
        // including 0 from an empty preference, goes to the default theme.
        switch (Constant.color) {
            case -769226:
                Constant.theme = R.style.AppTheme_red;
                break;
            case -1499549:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case -43230:
                Constant.theme = R.style.AppTheme_dorange;
                break;
            case -16121:
                Constant.theme = R.style.AppTheme_amber;
                break;
            case -6543440:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case -26624:
                Constant.theme = R.style.AppTheme_orange;
                break;
            case -5317:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            case -10011977:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case -12627531:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case -14575885:
                Constant.theme = R.style.AppTheme_bluee;
                break;
            case -16537100:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case -16728876:
                Constant.theme = R.style.AppTheme_cyan;
                break;
            case -16738680:
                Constant.theme = R.style.AppTheme_teal;
                break;
            case -11751600:
                Constant.theme = R.style.AppTheme_green;
                break;
            case -7617718:
                Constant.theme = R.style.AppTheme_lgreen;
                break;
            case -3285959:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case -6381922:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case -10453621:
                Constant.theme = R.style.AppTheme_gray;
                break;
            case -8825528:
                Constant.theme = R.style.AppTheme_brown;
                break;
            // Color.BLACK is 0xFF000000, which is -16777216, not 0. A stored 0 therefore does not
            // select the black theme.
            case Color.BLACK:
                Constant.theme = R.style.AppTheme_black;
                break;
            default:
                // The fallback for every unlisted colour is the base AppTheme, so Constant.theme
                // is always assigned some style.
                Constant.theme = R.style.AppTheme;
                break;
        }
    }
}
