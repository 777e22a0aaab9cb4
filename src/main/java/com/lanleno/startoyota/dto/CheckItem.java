/*
 * Holds an id and caption for one list row; ItemListAdapterNav shows the caption and picks the
 * value by row position.
 */
package com.lanleno.startoyota.dto;

/**
 * A list row: an id and the text it shows.
 */
public class CheckItem {
	int id;
	String caption;

	public CheckItem(int id, String caption) {
		this.id = id;
		this.caption = caption;
	}
	public int getId() {
		return id;
	}
	public String getCaption() {
		return caption;
	}
}
