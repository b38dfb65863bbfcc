/*
 * Holds one image URL, which CustomAdapter hands to Picasso; it is kept exactly as given, null
 * included.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

/** One wallpaper of the grid: the URL of its image. */
public class Custom_Items {

    private final String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
