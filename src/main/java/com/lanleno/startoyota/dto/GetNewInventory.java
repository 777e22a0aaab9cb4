/*
 * Plain holder for one vehicle category row, with its key, display name and vehicle count, each
 * kept as a String and set only through its setter.
 */
package com.lanleno.startoyota.dto;

/**
 * A vehicle category with the number of vehicles in it.
 */
public class GetNewInventory {
	String CategoryKey;
	String CategoryName;
	/**
	 * Text rather than a number; addAllRow fills it for the All row with String.valueOf of the
	 * whole inventory count.
	 */
	String VehicleCount;

	public String getCategoryKey() {
		return CategoryKey;
	}
	public void setCategoryKey(String categoryKey) {
		CategoryKey = categoryKey;
	}
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
	public String getVehicleCount() {
		return VehicleCount;
	}
	public void setVehicleCount(String vehicleCount) {
		VehicleCount = vehicleCount;
	}
}
