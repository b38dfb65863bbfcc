package com.calbevel.Bugatti_Veyron_Wallpapers;

/** A wallpaper screen of the drawer, the same screen as MainActivity. */
public class MainActivity3 extends MainActivity {
}
