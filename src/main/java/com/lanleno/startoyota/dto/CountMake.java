/*
 * Plain mutable pair of a make name and an int count; until set, the count stays 0 and the name
 * stays null.
 */
package com.lanleno.startoyota.dto;

public class CountMake {
	String makeName ;
	int makeVechicalCount ;
	public String getMakeName() {
		return makeName;
	}
	public void setMakeName(String makeName) {
		this.makeName = makeName;
	}
	public int getMakeVechicalCount() {
		return makeVechicalCount;
	}
	public void setMakeVechicalCount(int makeVechicalCount) {
		this.makeVechicalCount = makeVechicalCount;
	}
	
	
	              
}
