/*
 * Mutable record of one inventory vehicle's details, held in twenty-eight package-private String
 * fields that each have a getter and setter pair. Field declarations are scattered between the
 * accessors, which Java allows because instance fields are visible throughout the class body
 * whatever their position. Every value, including price, mileage, MPG and viIsNew, is kept as
 * text. Nothing is parsed, validated or defaulted, so an unset field reads back as null.
 */
package com.lanleno.startoyota.dto;

public class GetInventoryGroup {
	/**
	 * The fields have no access modifier, so other classes in this package can read and write them
	 * directly without going through the setters.
	 */
	String viID ;
	String viWebKey ;
	String viWebName ;
	String viVehicleKey ;
	String viDealershipKey ;
	String viDealershipName ;
	String viMake ;
	String viModel ;
	String viModelYear ;
	String viEngine ;
	String viMileage ;
	String viSeries ;
	/**
	 * Retail and special price are independent fields; nothing here relates one to the other or
	 * chooses which one applies.
	 */
	String viRetailPrice ;
	String viSpecialPrice ;
	String viStockNumber ;
	String viTransmission ;
	String viCityMPG ;
	String viHwyMPG ;
	public String getViCityMPG() {
		return viCityMPG;
	}
	public void setViCityMPG(String viCityMPG) {
		this.viCityMPG = viCityMPG;
	}
	public String getViHwyMPG() {
		return viHwyMPG;
	}
	public void setViHwyMPG(String viHwyMPG) {
		this.viHwyMPG = viHwyMPG;
	}
	/**
	 * These accessors come before the viVINNumber declaration below; moving the declarations
	 * around does not change their behaviour.
	 */
	public String getViVINNumber() {
		return viVINNumber;
	}
	public void setViVINNumber(String viVINNumber) {
		this.viVINNumber = viVINNumber;
	}
	String viVINNumber ;
	public String getViID() {
		return viID;
	}
	public void setViID(String viID) {
		this.viID = viID;
	}
	public String getViWebKey() {
		return viWebKey;
	}
	public void setViWebKey(String viWebKey) {
		this.viWebKey = viWebKey;
	}
	public String getViWebName() {
		return viWebName;
	}
	public void setViWebName(String viWebName) {
		this.viWebName = viWebName;
	}
	public String getViVehicleKey() {
		return viVehicleKey;
	}
	public void setViVehicleKey(String viVehicleKey) {
		this.viVehicleKey = viVehicleKey;
	}
	public String getViDealershipKey() {
		return viDealershipKey;
	}
	public void setViDealershipKey(String viDealershipKey) {
		this.viDealershipKey = viDealershipKey;
	}
	public String getViMake() {
		return viMake;
	}
	public void setViMake(String viMake) {
		this.viMake = viMake;
	}
	public String getViModel() {
		return viModel;
	}
	public void setViModel(String viModel) {
		this.viModel = viModel;
	}
	public String getViModelYear() {
		return viModelYear;
	}
	public void setViModelYear(String viModelYear) {
		this.viModelYear = viModelYear;
	}
	public String getViEngine() {
		return viEngine;
	}
	public void setViEngine(String viEngine) {
		this.viEngine = viEngine;
	}
	public String getViMileage() {
		return viMileage;
	}
	public void setViMileage(String viMileage) {
		this.viMileage = viMileage;
	}
	public String getViSeries() {
		return viSeries;
	}
	public void setViSeries(String viSeries) {
		this.viSeries = viSeries;
	}
	public String getViRetailPrice() {
		return viRetailPrice;
	}
	public void setViRetailPrice(String viRetailPrice) {
		this.viRetailPrice = viRetailPrice;
	}
	public String getViSpecialPrice() {
		return viSpecialPrice;
	}
	public void setViSpecialPrice(String viSpecialPrice) {
		this.viSpecialPrice = viSpecialPrice;
	}
	public String getViStockNumber() {
		return viStockNumber;
	}
	public void setViStockNumber(String viStockNumber) {
		this.viStockNumber = viStockNumber;
	}
	public String getViTransmission() {
		return viTransmission;
	}
	public void setViTransmission(String viTransmission) {
		this.viTransmission = viTransmission;
	}
	/**
	 * The category key and name are set separately, so nothing here keeps the two consistent with
	 * each other.
	 */
	String viCategoryKey ;
	String viCategoryName ;
	public String getViCategoryKey() {
		return viCategoryKey;
	}
	public void setViCategoryKey(String viCategoryKey) {
		this.viCategoryKey = viCategoryKey;
	}
	public String getViCategoryName() {
		return viCategoryName;
	}
	public void setViCategoryName(String viCategoryName) {
		this.viCategoryName = viCategoryName;
	}
	public String getViInteriorColor() {
		return viInteriorColor;
	}
	public void setViInteriorColor(String viInteriorColor) {
		this.viInteriorColor = viInteriorColor;
	}
	public String getViColor1() {
		return viColor1;
	}
	public void setViColor1(String viColor1) {
		this.viColor1 = viColor1;
	}
	public String getViBodyStyle() {
		return viBodyStyle;
	}
	public void setViBodyStyle(String viBodyStyle) {
		this.viBodyStyle = viBodyStyle;
	}
	public String getViInteriorMaterial() {
		return viInteriorMaterial;
	}
	public void setViInteriorMaterial(String viInteriorMaterial) {
		this.viInteriorMaterial = viInteriorMaterial;
	}
	/**
	 * viIsNew is a String, not a boolean, so callers must interpret whatever text was stored; it
	 * is null if it was never set.
	 */
	public String getViIsNew() {
		return viIsNew;
	}
	public void setViIsNew(String viIsNew) {
		this.viIsNew = viIsNew;
	}
	public String getViVehiclePhoto() {
		return viVehiclePhoto;
	}
	public void setViVehiclePhoto(String viVehiclePhoto) {
		this.viVehiclePhoto = viVehiclePhoto;
	}
	public String getViDealershipName() {
		return viDealershipName;
	}
	public void setViDealershipName(String viDealershipName) {
		this.viDealershipName = viDealershipName;
	}
	String viInteriorColor ;
	String viColor1 ;
	String viBodyStyle ;
	String viInteriorMaterial ;
	String viIsNew ;
	String viVehiclePhoto ;
	public String getViDriveTrainTypeKey() {
		return viDriveTrainTypeKey;
	}
	public void setViDriveTrainTypeKey(String viDriveTrainTypeKey) {
		this.viDriveTrainTypeKey = viDriveTrainTypeKey;
	}
	String viDriveTrainTypeKey ;
	
}
