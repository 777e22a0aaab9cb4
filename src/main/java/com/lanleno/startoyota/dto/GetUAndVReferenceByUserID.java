/*
 * Mutable bean for one saved-car entry that pairs a user ID and a vehicle key with vehicle
 * details, prices, a submit date, an active value and a photo path, all as Strings. Each of the
 * fourteen fields has a plain getter and setter with no checks, so unset fields read back as null.
 */
package com.lanleno.startoyota.dto;

public class GetUAndVReferenceByUserID {
	String savedCarUserXrefVehicleKeyID;
	String savedCarMobileAppUserID;
	String savedCarVehicleKey;
	/**
	 * savedCarPrice, savedCarSpecialPrice and savedCarRetailPrice are three separate fields; none
	 * is derived from another here, so each must be set on its own.
	 */
	String savedCarPrice;
	/**
	 * The submit date is kept as text, with no format enforced.
	 */
	String savedCarLastSubmitDate;
	/**
	 * Active is a String rather than a boolean, so its meaning depends on the text stored; it is
	 * null if it was never set.
	 */
	String savedCarActive;
	String savedCarModelYear;
	String savedCarMake;
	String savedCarModel;
	String savedCarSeries;
	String savedCarMileage;
	String savedCarSpecialPrice;
	String savedCarRetailPrice;
	/**
	 * The photo path is stored as given; nothing here checks that it exists or resolves it.
	 */
	String savedCarDestinationPhotoPath;
	public String getSavedCarUserXrefVehicleKeyID() {
		return savedCarUserXrefVehicleKeyID;
	}
	public void setSavedCarUserXrefVehicleKeyID(String savedCarUserXrefVehicleKeyID) {
		this.savedCarUserXrefVehicleKeyID = savedCarUserXrefVehicleKeyID;
	}
	public String getSavedCarMobileAppUserID() {
		return savedCarMobileAppUserID;
	}
	public void setSavedCarMobileAppUserID(String savedCarMobileAppUserID) {
		this.savedCarMobileAppUserID = savedCarMobileAppUserID;
	}
	public String getSavedCarVehicleKey() {
		return savedCarVehicleKey;
	}
	public void setSavedCarVehicleKey(String savedCarVehicleKey) {
		this.savedCarVehicleKey = savedCarVehicleKey;
	}
	public String getSavedCarPrice() {
		return savedCarPrice;
	}
	public void setSavedCarPrice(String savedCarPrice) {
		this.savedCarPrice = savedCarPrice;
	}
	public String getSavedCarLastSubmitDate() {
		return savedCarLastSubmitDate;
	}
	public void setSavedCarLastSubmitDate(String savedCarLastSubmitDate) {
		this.savedCarLastSubmitDate = savedCarLastSubmitDate;
	}
	public String getSavedCarActive() {
		return savedCarActive;
	}
	public void setSavedCarActive(String savedCarActive) {
		this.savedCarActive = savedCarActive;
	}
	public String getSavedCarModelYear() {
		return savedCarModelYear;
	}
	public void setSavedCarModelYear(String savedCarModelYear) {
		this.savedCarModelYear = savedCarModelYear;
	}
	public String getSavedCarMake() {
		return savedCarMake;
	}
	public void setSavedCarMake(String savedCarMake) {
		this.savedCarMake = savedCarMake;
	}
	public String getSavedCarModel() {
		return savedCarModel;
	}
	public void setSavedCarModel(String savedCarModel) {
		this.savedCarModel = savedCarModel;
	}
	public String getSavedCarSeries() {
		return savedCarSeries;
	}
	public void setSavedCarSeries(String savedCarSeries) {
		this.savedCarSeries = savedCarSeries;
	}
	public String getSavedCarMileage() {
		return savedCarMileage;
	}
	public void setSavedCarMileage(String savedCarMileage) {
		this.savedCarMileage = savedCarMileage;
	}
	public String getSavedCarSpecialPrice() {
		return savedCarSpecialPrice;
	}
	public void setSavedCarSpecialPrice(String savedCarSpecialPrice) {
		this.savedCarSpecialPrice = savedCarSpecialPrice;
	}
	public String getSavedCarRetailPrice() {
		return savedCarRetailPrice;
	}
	public void setSavedCarRetailPrice(String savedCarRetailPrice) {
		this.savedCarRetailPrice = savedCarRetailPrice;
	}
	public String getSavedCarDestinationPhotoPath() {
		return savedCarDestinationPhotoPath;
	}
	public void setSavedCarDestinationPhotoPath(String savedCarDestinationPhotoPath) {
		this.savedCarDestinationPhotoPath = savedCarDestinationPhotoPath;
	}
	

}
