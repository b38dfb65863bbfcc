package com.calbevel.Bugatti_Veyron_Wallpapers;

/** A wallpaper screen of the drawer, the same screen as MainActivity2. */
public class MainActivity4 extends MainActivity2 {
}
