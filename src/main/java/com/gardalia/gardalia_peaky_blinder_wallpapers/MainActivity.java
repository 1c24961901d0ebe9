package com.gardalia.gardalia_peaky_blinder_wallpapers;

/** A drawer page: the same wallpaper screen as MainActivity2. */
public class MainActivity extends MainActivity2 {
}
