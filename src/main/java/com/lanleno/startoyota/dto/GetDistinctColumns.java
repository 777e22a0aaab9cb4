/*
 * Mutable holder for thirteen text-valued vehicle attributes, filled through setters and rendered
 * by toString as one string of parenthesised values joined by "and". Nothing is validated or
 * defaulted, so every field reads back as null until it is set.
 */
package com.lanleno.startoyota.dto;

public class GetDistinctColumns {
	String Make;
	/**
	 * The MPG, price, mileage and year values are kept as strings, so nothing here parses them or
	 * rejects text that is not a number.
	 */
	String	CityMPG	;
	String HwyMPG;
	String Transmission;
	String SpecialPrice	;
	String Mileage;
	String ModelYear;
	String Series;
	String InteriorColor;
	String Color1;
	String CategoryKey;
	String Model;
	String CategoryName;
	
	public String getMake() {
		return Make;
	}
	public void setMake(String make) {
		Make = make;
	}
	public String getCityMPG() {
		return CityMPG;
	}
	public void setCityMPG(String cityMPG) {
		CityMPG = cityMPG;
	}
	public String getHwyMPG() {
		return HwyMPG;
	}
	public void setHwyMPG(String hwyMPG) {
		HwyMPG = hwyMPG;
	}
	public String getTransmission() {
		return Transmission;
	}
	public void setTransmission(String transmission) {
		Transmission = transmission;
	}
	public String getSpecialPrice() {
		return SpecialPrice;
	}
	public void setSpecialPrice(String specialPrice) {
		SpecialPrice = specialPrice;
	}
	public String getMileage() {
		return Mileage;
	}
	public void setMileage(String mileage) {
		Mileage = mileage;
	}
	public String getModelYear() {
		return ModelYear;
	}
	public void setModelYear(String modelYear) {
		ModelYear = modelYear;
	}
	public String getSeries() {
		return Series;
	}
	public void setSeries(String series) {
		Series = series;
	}
	public String getInteriorColor() {
		return InteriorColor;
	}
	public void setInteriorColor(String interiorColor) {
		InteriorColor = interiorColor;
	}
	public String getColor1() {
		return Color1;
	}
	public void setColor1(String color1) {
		Color1 = color1;
	}
	public String getCategoryKey() {
		return CategoryKey;
	}
	public void setCategoryKey(String categoryKey) {
		CategoryKey = categoryKey;
	}
	
	/**
	 * Joins all thirteen fields, with Model moved to second place, each wrapped in parentheses and
	 * separated by " and ". A null field prints as the word null, so with only Make "A" and Model
	 * "B" set the output begins "(A) and (B) and (null)".
	 */
	@Override
	public String toString() {
		String dd =  "("+ Make + ") and ("
				+ Model + ") and ("
				+ CityMPG + ") and ("
				+ HwyMPG + ") and ("
				+ Transmission + ") and ("
				+ SpecialPrice + ") and ("
				+ Mileage + ") and ("
				+ ModelYear + ") and ("
				+ Series + ") and ("
				+ InteriorColor + ") and ("
				+ Color1 + ") and ("
				+ CategoryKey + ") and (" +CategoryName +")";
		return dd;
				
	}
	/**
	 * The Model and CategoryName accessors sit after toString, but their fields are declared with
	 * the rest near the top, and toString already includes both.
	 */
	public String getModel() {
		return Model;
	}
	public void setModel(String model) {
		Model = model;
	}
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
	
	
	
}
