package com.calbevel.Bugatti_Veyron_Wallpapers;

/** A wallpaper screen of the drawer, the same screen as MainActivity. */
public class List_Main extends MainActivity {
}
