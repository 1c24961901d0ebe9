/*
 * Immutable holder; the adapter only ever reads getUrl() when binding.
 */
package com.gardalia.gardalia_peaky_blinder_wallpapers;

/** One wallpaper in the grid: the URL its image is loaded from. */
public class Custom_Items {
    private final String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
