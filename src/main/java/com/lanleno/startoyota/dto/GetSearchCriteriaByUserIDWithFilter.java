/*
 * Holds the same eighteen saved-search String fields as GetSearchCriteriaByUserID, plus
 * saveSETextFilter and saveSETextOrderBy, each with a getter and setter. The two classes share no
 * supertype, so a field added to one is absent from the other, and values must be copied across
 * field by field. Nothing is parsed or checked, and unset fields are null.
 */
package com.lanleno.startoyota.dto;

public class GetSearchCriteriaByUserIDWithFilter {
	String 	saveSEMobileAppSearchID;
	
	
	
	
	String 	saveSEMobileAppUserID;
	String 	saveSEMake;
	String 	saveSEModel;
	/**
	 * The range bounds are independent strings, with no numeric check and no check that min stays
	 * at or below max.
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
	 * LastCheckDate is text, not a date type, so its format is whatever the setter received.
	 */
	String 	saveSELastCheckDate;
	String 	saveSEWebKey;
	String 	saveSEInventoryType ;
	String saveSESearchName ;
	/**
	 * The filter and order-by text are stored as given; this class neither validates them nor
	 * combines them with the other criteria.
	 */
	String saveSETextFilter ;
	
	
	
	
	public String getSaveSETextFilter() {
		return saveSETextFilter;
	}
	public void setSaveSETextFilter(String saveSETextFilter) {
		this.saveSETextFilter = saveSETextFilter;
	}
	public String getSaveSETextOrderBy() {
		return saveSETextOrderBy;
	}
	public void setSaveSETextOrderBy(String saveSETextOrderBy) {
		this.saveSETextOrderBy = saveSETextOrderBy;
	}
	/**
	 * Declared after its accessors; where a field sits in the class body does not affect the
	 * methods that use it.
	 */
	String saveSETextOrderBy ;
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
