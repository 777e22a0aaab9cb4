/*
 * Mutable holder for one menu entry: its id, icon resource id and name.
 */
package com.lanleno.startoyota;

public class MenuItems {
public int IconFile;
public String Name;
public int Id;

public MenuItems(int i, int iconFile, String name)
{
	Id = i;
	IconFile=iconFile;
	Name =  name;
}
}
