/*
 * Mutable holder with an id, icon resource id and name; MainMenu keeps these in its second list.
 */
package com.lanleno.startoyota;

public class MenuItemsRow {
	public int IconFile;
	public String Name;
	public int Id;

	public MenuItemsRow(int i, int iconFile, String name)
	{
		Id = i;
		IconFile=iconFile;
		Name =  name;
	}
}
