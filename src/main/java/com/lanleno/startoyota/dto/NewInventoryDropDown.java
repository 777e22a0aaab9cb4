/*
 * Holds one row of new-inventory filter data as seven String properties with plain getters and
 * setters, all null until set. toString renders every field in declaration order.
 */
package com.lanleno.startoyota.dto;

public class NewInventoryDropDown {

	private String modelYear;
	private String make;
	private String makeTypeKey;
	private String model;
	private String modelTypeKey;
	private String series;
	/**
	 * A count held as text. "9".compareTo("10") is positive, so sort or add these values only
	 * after Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
	 */
	private String vehicleCount;

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getMakeTypeKey() {
		return makeTypeKey;
	}

	public void setMakeTypeKey(String makeTypeKey) {
		this.makeTypeKey = makeTypeKey;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModelTypeKey() {
		return modelTypeKey;
	}

	public void setModelTypeKey(String modelTypeKey) {
		this.modelTypeKey = modelTypeKey;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getVehicleCount() {
		return vehicleCount;
	}

	public void setVehicleCount(String vehicleCount) {
		this.vehicleCount = vehicleCount;
	}

	@Override
	public String toString() {
		// String concatenation prints a null field as the word null, so an unset series shows as
		// series=null.
		return "NewInventoryDropDown [modelYear=" + modelYear + ", make=" + make + ", makeTypeKey=" + makeTypeKey
				+ ", model=" + model + ", modelTypeKey=" + modelTypeKey + ", series=" + series + ", vehicleCount="
				+ vehicleCount + "]";
	}

}
