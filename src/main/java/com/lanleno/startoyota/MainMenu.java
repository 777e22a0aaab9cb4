/*
 * Fills two static menu lists from paired string and icon array resources, and finds entries in
 * them by id. Each load method builds a fresh list, giving entry i the id i + 1 and the icon at
 * the same index, so the first name gets id 1. The lookups read the static lists, so each needs
 * its matching load call to have run first.
 */
package com.lanleno.startoyota;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

public class MainMenu {
    public static ArrayList<MenuItems> Items;
    public static ArrayList<MenuItemsRow> Items_row;

    public static void LoadModelHeader(Context ctx) {

        Items = new ArrayList<MenuItems>();

        String[] items = ctx.getResources().getStringArray(R.array.array_header_draweritem);
        TypedArray icons = ctx.getResources().obtainTypedArray(R.array.array_header_draweritem_icon);

        for (int i = 0; i < items.length; i++) {
            // An icon entry that is not a resource gives -1 as the icon id.
            int ico = icons.getResourceId(i, -1);
            MenuItems obj = new MenuItems(i + 1, ico, items[i]);
            Items.add(obj);
        }
        icons.recycle();
    }

    public static void LoadModelRow(Context ctx) {

        Items_row = new ArrayList<MenuItemsRow>();

        String[] items_row = ctx.getResources().getStringArray(R.array.array_row_draweritem);
        TypedArray icons = ctx.getResources().obtainTypedArray(R.array.array_row_draweritem_icon);

        for (int i = 0; i < items_row.length; i++) {
            int ico = icons.getResourceId(i, -1);
            MenuItemsRow obj = new MenuItemsRow(i + 1, ico, items_row[i]);
            Items_row.add(obj);
        }
        icons.recycle();
    }

    public static MenuItems GetbyId(int id) {
        // Linear scan that returns the first match, or null when no entry has the id.
        for (MenuItems each : Items) {
            if (each.Id == id)
                return each;
        }
        return null;
    }

    public static MenuItemsRow MenuGetbyId(int id) {
        for (MenuItemsRow each : Items_row) {
            if (each.Id == id)
                return each;
        }
        return null;
    }
}
