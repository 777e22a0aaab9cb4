/*
 * Mutable bean that holds the criteria of one saved search in eighteen String fields, each with a
 * plain getter and setter. Range bounds, dates and identifiers are all stored as text exactly as
 * given. No parsing, trimming or defaulting happens, so unset fields read back as null.
 */
package com.lanleno.startoyota.dto;

public class GetSearchCriteriaByUserID {
	/**
	 * The fields are package-private, so code in the same package can assign them without using
	 * the setters.
	 */
	String 	saveSEMobileAppSearchID;
	String 	saveSEMobileAppUserID;
	String 	saveSEMake;
	String 	saveSEModel;
	/**
	 * Min and max are independent strings. Nothing checks that they parse as numbers or that min
	 * does not exceed max, and either may be left null.
	 */
	String 	saveSEPriceMin;
	String 	saveSEPriceMax;
	String 	saveSEMileageMin;
	String 	saveSEMileageMax;
	String 	saveSEIntColor;
	String 	saveSEExtColor;
	String 	saveSETrim;
	String 	saveSELocation;
	String 	saveSECategoryKey;
	String 	saveSEText;
	/**
	 * Kept as a string, so no date format is enforced, and any comparison on it is textual unless
	 * callers parse it first.
	 */
	String 	saveSELastCheckDate;
	String 	saveSEWebKey;
	/**
	 * InventoryType and SearchName are free text like the rest; no set of allowed values is
	 * defined here.
	 */
	String 	saveSEInventoryType ;
	String saveSESearchName ;
	public String getSaveSEMobileAppSearchID() {
		return saveSEMobileAppSearchID;
	}
	public void setSaveSEMobileAppSearchID(String saveSEMobileAppSearchID) {
		this.saveSEMobileAppSearchID = saveSEMobileAppSearchID;
	}
	public String getSaveSEMobileAppUserID() {
		return saveSEMobileAppUserID;
	}
	public void setSaveSEMobileAppUserID(String saveSEMobileAppUserID) {
		this.saveSEMobileAppUserID = saveSEMobileAppUserID;
	}
	public String getSaveSEMake() {
		return saveSEMake;
	}
	public void setSaveSEMake(String saveSEMake) {
		this.saveSEMake = saveSEMake;
	}
	public String getSaveSEModel() {
		return saveSEModel;
	}
	public void setSaveSEModel(String saveSEModel) {
		this.saveSEModel = saveSEModel;
	}
	public String getSaveSEPriceMin() {
		return saveSEPriceMin;
	}
	public void setSaveSEPriceMin(String saveSEPriceMin) {
		this.saveSEPriceMin = saveSEPriceMin;
	}
	public String getSaveSEPriceMax() {
		return saveSEPriceMax;
	}
	public void setSaveSEPriceMax(String saveSEPriceMax) {
		this.saveSEPriceMax = saveSEPriceMax;
	}
	public String getSaveSEMileageMin() {
		return saveSEMileageMin;
	}
	public void setSaveSEMileageMin(String saveSEMileageMin) {
		this.saveSEMileageMin = saveSEMileageMin;
	}
	public String getSaveSEMileageMax() {
		return saveSEMileageMax;
	}
	public void setSaveSEMileageMax(String saveSEMileageMax) {
		this.saveSEMileageMax = saveSEMileageMax;
	}
	public String getSaveSEIntColor() {
		return saveSEIntColor;
	}
	public void setSaveSEIntColor(String saveSEIntColor) {
		this.saveSEIntColor = saveSEIntColor;
	}
	public String getSaveSEExtColor() {
		return saveSEExtColor;
	}
	public void setSaveSEExtColor(String saveSEExtColor) {
		this.saveSEExtColor = saveSEExtColor;
	}
	public String getSaveSETrim() {
		return saveSETrim;
	}
	public void setSaveSETrim(String saveSETrim) {
		this.saveSETrim = saveSETrim;
	}
	public String getSaveSELocation() {
		return saveSELocation;
	}
	public void setSaveSELocation(String saveSELocation) {
		this.saveSELocation = saveSELocation;
	}
	public String getSaveSECategoryKey() {
		return saveSECategoryKey;
	}
	public void setSaveSECategoryKey(String saveSECategoryKey) {
		this.saveSECategoryKey = saveSECategoryKey;
	}
	public String getSaveSEText() {
		return saveSEText;
	}
	public void setSaveSEText(String saveSEText) {
		this.saveSEText = saveSEText;
	}
	public String getSaveSELastCheckDate() {
		return saveSELastCheckDate;
	}
	public void setSaveSELastCheckDate(String saveSELastCheckDate) {
		this.saveSELastCheckDate = saveSELastCheckDate;
	}
	public String getSaveSEWebKey() {
		return saveSEWebKey;
	}
	public void setSaveSEWebKey(String saveSEWebKey) {
		this.saveSEWebKey = saveSEWebKey;
	}
	public String getSaveSEInventoryType() {
		return saveSEInventoryType;
	}
	public void setSaveSEInventoryType(String saveSEInventoryType) {
		this.saveSEInventoryType = saveSEInventoryType;
	}
	public String getSaveSESearchName() {
		return saveSESearchName;
	}
	public void setSaveSESearchName(String saveSESearchName) {
		this.saveSESearchName = saveSESearchName;
	}
	
}
