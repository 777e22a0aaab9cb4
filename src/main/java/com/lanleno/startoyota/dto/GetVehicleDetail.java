/*
 * Carries one vehicle record as 78 String properties, each with a getter that returns the field
 * and a setter that overwrites it, and no other logic. Nothing is converted, computed or checked,
 * so a reader gets back exactly the reference last stored, whether through a setter or a direct
 * write from the same package. Every field starts as null, so a property that was never set reads
 * as null. The last eight properties hold store values in the same flat object, and they are set
 * and read independently of the vehicle properties.
 */
package com.lanleno.startoyota.dto;

/**
 * Declares no constructor, so only the implicit public no-argument one exists and an instance is
 * filled one property at a time. Neither equals, hashCode nor toString is overridden, so two
 * instances holding identical values are unequal under equals and print as the class name plus a
 * hash code.
 */
public class GetVehicleDetail {

	/**
	 * These fields have no access modifier, so any class in com.lanleno.startoyota.dto can read or
	 * assign them directly and bypass the setters. A check added to a setter alone would not cover
	 * those writes.
	 */
	String viDinfoID;
	String viDinfoWebKey;
	String viDinfoWebName;
	String viDinfoVehicleKey;
	String viDinfoDealershipKey;
	String viDinfoVINNumber;
	String viDinfoStockNumber;
	/**
	 * The year is text, and compareTo orders such strings character by character; that agrees with
	 * numeric order only while every value has the same number of digits.
	 */
	String viDinfoModelYear;
	String viDinfoMakeTypeKey;
	String viDinfoMakeName;
	String viDinfoModelTypeKey;
	String viDinfoModelName;
	String viDinfoSeries;
	/**
	 * Mileage is text, so "9500".compareTo("12000") is positive even though 9500 is smaller. Parse
	 * the value before comparing or summing, and note that Integer.parseInt throws
	 * NumberFormatException on null, blank or formatted text such as "12,000".
	 */
	String viDinfoMileage;
	String viDinfoBodyStyle;
	String viDinfoNVD_BodyType;
	String viDinfoEngine;
	String viDinfoTransmissionTypeKey;
	String viDinfoTransmission;
	String viDinfoDriveTrainTypeKey;
	String viDinfoDriveTrain;
	String viDinfoColor1;
	String viDinfoColor2;
	String viDinfoInteriorColor;
	String viDinfointeriorMaterialTypeKey;
	String viDinfoInteriorMaterial;
	/**
	 * Prices are Strings with no format imposed, so currency symbols, separators or null come back
	 * from the getter unchanged. Finding the gap between viDinfoRetailPrice and
	 * viDinfoSpecialPrice means the caller must parse both and handle a failed parse.
	 */
	String viDinfoRetailPrice;
	String viDinfoSpecialPrice;
	/**
	 * viDinfoIsNew, viDinfoIsCertified and viDinfoIsSpecial are Strings, not booleans, so they may
	 * hold null or any text. Boolean.parseBoolean returns true only for "true", ignoring case, so
	 * a stored "1" or "Y" reads as false.
	 */
	String viDinfoIsNew;
	String viDinfoIsCertified;
	String viDinfoComments;
	String viDinfoIsSpecial;
	String viDinfoChromeStyleID;
	String viDinfoChromeVINID;
	String viDinfoCityMPG;
	String viDinfoHwyMPG;
	String viDinfoLOS;
	String viDinfoTagline;
	String viDinfoTaglinePrice;
	String viDinfoDisclaimer;
	/**
	 * Five numbered option slots stand in for a collection, so the count is fixed at five; a sixth
	 * needs a new field plus its own getter and setter.
	 */
	String viDinfoOptionClass1;
	String viDinfoOptionClass2;
	String viDinfoOptionClass3;
	String viDinfoOptionClass4;
	String viDinfoOptionClass5;
	String viDinfoGMCertifiedInspectionChecklistNumber;
	/**
	 * viDinfoShowAutoCheckOption and viDinfoShowCarFaxOption are Strings like the Is flags. The
	 * class does not interpret them, so a reader must test whatever text was stored.
	 */
	String viDinfoShowAutoCheckOption;
	String viDinfoAutoCheckUser;
	String viDinfoAutoCheckPW;
	String viDinfoAllAutoCheckDealers;
	String viDinfoAutoCheckSID;
	String viDinfoShowCarFaxOption;
	String viDinfoCarFaxStatus;
	String viDinfoCarfaxOwners;
	/**
	 * viDinfoImageType, viDinfoFileName and viDinfoImageID are three separate Strings. Nothing
	 * checks that they match, so updating one without the others can leave a mismatched set.
	 */
	String viDinfoImageType;
	String viDinfoFileName;
	String viDinfoImageID;
	/**
	 * The finance values from here down to viDinfoPaymentDisclaimer are independent, and none is
	 * derived from another in this class. Setting viDinfoVehiclePrice or viDinfoDownPayment leaves
	 * viDinfoAmountFinanced and the payment fields unchanged, so the caller must keep them
	 * consistent.
	 */
	String viDinfoInterestRate;
	/**
	 * The term is text. If a caller parses it and divides by it, a stored "0" makes integer
	 * division throw ArithmeticException, so a zero term needs its own check.
	 */
	String viDinfoMonthsTerm;
	String viDinfoVehiclePrice;
	String viDinfoAmountFinanced;
	String viDinfoDownPayment;
	String viDinfoFinancePayment;
	String viDinfoLeasePayment;
	String viDinfoPaymentDisclaimer;
	String viDinfoVehicleText;
	/**
	 * Photos share one String. If several entries are stored, they sit in this single value and a
	 * reader must split it using whatever separator the writer chose.
	 */
	String viDinfoVehiclePhotos;
	String viDinfoDisplayName;
	String viDinfoPhoneNumberNew;
	String viDinfoPhoneNumberPreowned;

	/**
	 * The store values start here. Nothing in this class ties them to viDinfoDealershipKey or any
	 * other vehicle property, so each must be set on its own.
	 */
	String viDinfoStoreDetailsName;
	String viDinfoStoreDetailsStreetAddress;
	String viDinfoStoreDetailsCity;
	String viDinfoStoreDetailsState;
	String viDinfoStoreDetailsZipcode;
	String viDinfoStoreDetailsPhone;
	/**
	 * Coordinates are text. Double.parseDouble accepts a value such as "33.75" but throws
	 * NullPointerException on null and NumberFormatException on blank text, so check the value
	 * before converting.
	 */
	String viDinfoStoreDetailsLatitude;
	String viDinfoStoreDetailsLongitude;

	/**
	 * Returns the stored reference unchanged, so it is null until setViDinfoID or a same-package
	 * field write assigns a value.
	 */
	public String getViDinfoID() {
		return viDinfoID;
	}

	/**
	 * Overwrites without validation, as every setter in the class does. Null, blank or repeated
	 * values are accepted, and a later call simply replaces the earlier one.
	 */
	public void setViDinfoID(String viDinfoID) {
		this.viDinfoID = viDinfoID;
	}

	public String getViDinfoWebKey() {
		return viDinfoWebKey;
	}

	public void setViDinfoWebKey(String viDinfoWebKey) {
		this.viDinfoWebKey = viDinfoWebKey;
	}

	public String getViDinfoWebName() {
		return viDinfoWebName;
	}

	public void setViDinfoWebName(String viDinfoWebName) {
		this.viDinfoWebName = viDinfoWebName;
	}

	public String getViDinfoVehicleKey() {
		return viDinfoVehicleKey;
	}

	public void setViDinfoVehicleKey(String viDinfoVehicleKey) {
		this.viDinfoVehicleKey = viDinfoVehicleKey;
	}

	public String getViDinfoDealershipKey() {
		return viDinfoDealershipKey;
	}

	public void setViDinfoDealershipKey(String viDinfoDealershipKey) {
		this.viDinfoDealershipKey = viDinfoDealershipKey;
	}

	public String getViDinfoVINNumber() {
		return viDinfoVINNumber;
	}

	/**
	 * No length, character or check-digit test happens here, so any text, including null, is
	 * stored as given.
	 */
	public void setViDinfoVINNumber(String viDinfoVINNumber) {
		this.viDinfoVINNumber = viDinfoVINNumber;
	}

	public String getViDinfoStockNumber() {
		return viDinfoStockNumber;
	}

	public void setViDinfoStockNumber(String viDinfoStockNumber) {
		this.viDinfoStockNumber = viDinfoStockNumber;
	}

	public String getViDinfoModelYear() {
		return viDinfoModelYear;
	}

	public void setViDinfoModelYear(String viDinfoModelYear) {
		this.viDinfoModelYear = viDinfoModelYear;
	}

	public String getViDinfoMakeTypeKey() {
		return viDinfoMakeTypeKey;
	}

	public void setViDinfoMakeTypeKey(String viDinfoMakeTypeKey) {
		this.viDinfoMakeTypeKey = viDinfoMakeTypeKey;
	}

	public String getViDinfoMakeName() {
		return viDinfoMakeName;
	}

	public void setViDinfoMakeName(String viDinfoMakeName) {
		this.viDinfoMakeName = viDinfoMakeName;
	}

	public String getViDinfoModelTypeKey() {
		return viDinfoModelTypeKey;
	}

	public void setViDinfoModelTypeKey(String viDinfoModelTypeKey) {
		this.viDinfoModelTypeKey = viDinfoModelTypeKey;
	}

	public String getViDinfoModelName() {
		return viDinfoModelName;
	}

	public void setViDinfoModelName(String viDinfoModelName) {
		this.viDinfoModelName = viDinfoModelName;
	}

	public String getViDinfoSeries() {
		return viDinfoSeries;
	}

	public void setViDinfoSeries(String viDinfoSeries) {
		this.viDinfoSeries = viDinfoSeries;
	}

	public String getViDinfoMileage() {
		return viDinfoMileage;
	}

	public void setViDinfoMileage(String viDinfoMileage) {
		this.viDinfoMileage = viDinfoMileage;
	}

	public String getViDinfoBodyStyle() {
		return viDinfoBodyStyle;
	}

	public void setViDinfoBodyStyle(String viDinfoBodyStyle) {
		this.viDinfoBodyStyle = viDinfoBodyStyle;
	}

	/**
	 * Under JavaBeans naming this pair defines the property viDinfoNVD_BodyType, underscore
	 * included. Renaming either method changes the name that reflection-based lookups see.
	 */
	public String getViDinfoNVD_BodyType() {
		return viDinfoNVD_BodyType;
	}

	public void setViDinfoNVD_BodyType(String viDinfoNVD_BodyType) {
		this.viDinfoNVD_BodyType = viDinfoNVD_BodyType;
	}

	public String getViDinfoEngine() {
		return viDinfoEngine;
	}

	public void setViDinfoEngine(String viDinfoEngine) {
		this.viDinfoEngine = viDinfoEngine;
	}

	public String getViDinfoTransmissionTypeKey() {
		return viDinfoTransmissionTypeKey;
	}

	public void setViDinfoTransmissionTypeKey(String viDinfoTransmissionTypeKey) {
		this.viDinfoTransmissionTypeKey = viDinfoTransmissionTypeKey;
	}

	public String getViDinfoTransmission() {
		return viDinfoTransmission;
	}

	public void setViDinfoTransmission(String viDinfoTransmission) {
		this.viDinfoTransmission = viDinfoTransmission;
	}

	public String getViDinfoDriveTrainTypeKey() {
		return viDinfoDriveTrainTypeKey;
	}

	public void setViDinfoDriveTrainTypeKey(String viDinfoDriveTrainTypeKey) {
		this.viDinfoDriveTrainTypeKey = viDinfoDriveTrainTypeKey;
	}

	public String getViDinfoDriveTrain() {
		return viDinfoDriveTrain;
	}

	public void setViDinfoDriveTrain(String viDinfoDriveTrain) {
		this.viDinfoDriveTrain = viDinfoDriveTrain;
	}

	public String getViDinfoColor1() {
		return viDinfoColor1;
	}

	public void setViDinfoColor1(String viDinfoColor1) {
		this.viDinfoColor1 = viDinfoColor1;
	}

	public String getViDinfoColor2() {
		return viDinfoColor2;
	}

	public void setViDinfoColor2(String viDinfoColor2) {
		this.viDinfoColor2 = viDinfoColor2;
	}

	public String getViDinfoInteriorColor() {
		return viDinfoInteriorColor;
	}

	public void setViDinfoInteriorColor(String viDinfoInteriorColor) {
		this.viDinfoInteriorColor = viDinfoInteriorColor;
	}

	/**
	 * The lowercase i after viDinfo differs from neighbouring names such as
	 * getViDinfoInteriorMaterial. Under JavaBeans naming the property is
	 * viDinfointeriorMaterialTypeKey, so any name-based lookup must use that exact spelling.
	 */
	public String getViDinfointeriorMaterialTypeKey() {
		return viDinfointeriorMaterialTypeKey;
	}

	public void setViDinfointeriorMaterialTypeKey(String viDinfointeriorMaterialTypeKey) {
		this.viDinfointeriorMaterialTypeKey = viDinfointeriorMaterialTypeKey;
	}

	public String getViDinfoInteriorMaterial() {
		return viDinfoInteriorMaterial;
	}

	public void setViDinfoInteriorMaterial(String viDinfoInteriorMaterial) {
		this.viDinfoInteriorMaterial = viDinfoInteriorMaterial;
	}

	public String getViDinfoRetailPrice() {
		return viDinfoRetailPrice;
	}

	public void setViDinfoRetailPrice(String viDinfoRetailPrice) {
		this.viDinfoRetailPrice = viDinfoRetailPrice;
	}

	public String getViDinfoSpecialPrice() {
		return viDinfoSpecialPrice;
	}

	public void setViDinfoSpecialPrice(String viDinfoSpecialPrice) {
		this.viDinfoSpecialPrice = viDinfoSpecialPrice;
	}

	public String getViDinfoIsNew() {
		return viDinfoIsNew;
	}

	public void setViDinfoIsNew(String viDinfoIsNew) {
		this.viDinfoIsNew = viDinfoIsNew;
	}

	public String getViDinfoIsCertified() {
		return viDinfoIsCertified;
	}

	public void setViDinfoIsCertified(String viDinfoIsCertified) {
		this.viDinfoIsCertified = viDinfoIsCertified;
	}

	public String getViDinfoComments() {
		return viDinfoComments;
	}

	public void setViDinfoComments(String viDinfoComments) {
		this.viDinfoComments = viDinfoComments;
	}

	public String getViDinfoIsSpecial() {
		return viDinfoIsSpecial;
	}

	public void setViDinfoIsSpecial(String viDinfoIsSpecial) {
		this.viDinfoIsSpecial = viDinfoIsSpecial;
	}

	public String getViDinfoChromeStyleID() {
		return viDinfoChromeStyleID;
	}

	public void setViDinfoChromeStyleID(String viDinfoChromeStyleID) {
		this.viDinfoChromeStyleID = viDinfoChromeStyleID;
	}

	public String getViDinfoChromeVINID() {
		return viDinfoChromeVINID;
	}

	public void setViDinfoChromeVINID(String viDinfoChromeVINID) {
		this.viDinfoChromeVINID = viDinfoChromeVINID;
	}

	/**
	 * Returns the text as stored, with no unit or numeric form applied; viDinfoHwyMPG is handled
	 * the same way.
	 */
	public String getViDinfoCityMPG() {
		return viDinfoCityMPG;
	}

	public void setViDinfoCityMPG(String viDinfoCityMPG) {
		this.viDinfoCityMPG = viDinfoCityMPG;
	}

	public String getViDinfoHwyMPG() {
		return viDinfoHwyMPG;
	}

	public void setViDinfoHwyMPG(String viDinfoHwyMPG) {
		this.viDinfoHwyMPG = viDinfoHwyMPG;
	}

	public String getViDinfoLOS() {
		return viDinfoLOS;
	}

	public void setViDinfoLOS(String viDinfoLOS) {
		this.viDinfoLOS = viDinfoLOS;
	}

	public String getViDinfoTagline() {
		return viDinfoTagline;
	}

	public void setViDinfoTagline(String viDinfoTagline) {
		this.viDinfoTagline = viDinfoTagline;
	}

	public String getViDinfoTaglinePrice() {
		return viDinfoTaglinePrice;
	}

	public void setViDinfoTaglinePrice(String viDinfoTaglinePrice) {
		this.viDinfoTaglinePrice = viDinfoTaglinePrice;
	}

	public String getViDinfoDisclaimer() {
		return viDinfoDisclaimer;
	}

	public void setViDinfoDisclaimer(String viDinfoDisclaimer) {
		this.viDinfoDisclaimer = viDinfoDisclaimer;
	}

	public String getViDinfoOptionClass1() {
		return viDinfoOptionClass1;
	}

	public void setViDinfoOptionClass1(String viDinfoOptionClass1) {
		this.viDinfoOptionClass1 = viDinfoOptionClass1;
	}

	public String getViDinfoOptionClass2() {
		return viDinfoOptionClass2;
	}

	public void setViDinfoOptionClass2(String viDinfoOptionClass2) {
		this.viDinfoOptionClass2 = viDinfoOptionClass2;
	}

	public String getViDinfoOptionClass3() {
		return viDinfoOptionClass3;
	}

	public void setViDinfoOptionClass3(String viDinfoOptionClass3) {
		this.viDinfoOptionClass3 = viDinfoOptionClass3;
	}

	public String getViDinfoOptionClass4() {
		return viDinfoOptionClass4;
	}

	public void setViDinfoOptionClass4(String viDinfoOptionClass4) {
		this.viDinfoOptionClass4 = viDinfoOptionClass4;
	}

	public String getViDinfoOptionClass5() {
		return viDinfoOptionClass5;
	}

	public void setViDinfoOptionClass5(String viDinfoOptionClass5) {
		this.viDinfoOptionClass5 = viDinfoOptionClass5;
	}

	public String getViDinfoGMCertifiedInspectionChecklistNumber() {
		return viDinfoGMCertifiedInspectionChecklistNumber;
	}

	public void setViDinfoGMCertifiedInspectionChecklistNumber(String viDinfoGMCertifiedInspectionChecklistNumber) {
		this.viDinfoGMCertifiedInspectionChecklistNumber = viDinfoGMCertifiedInspectionChecklistNumber;
	}

	public String getViDinfoShowAutoCheckOption() {
		return viDinfoShowAutoCheckOption;
	}

	public void setViDinfoShowAutoCheckOption(String viDinfoShowAutoCheckOption) {
		this.viDinfoShowAutoCheckOption = viDinfoShowAutoCheckOption;
	}

	public String getViDinfoAutoCheckUser() {
		return viDinfoAutoCheckUser;
	}

	public void setViDinfoAutoCheckUser(String viDinfoAutoCheckUser) {
		this.viDinfoAutoCheckUser = viDinfoAutoCheckUser;
	}

	public String getViDinfoAutoCheckPW() {
		return viDinfoAutoCheckPW;
	}

	public void setViDinfoAutoCheckPW(String viDinfoAutoCheckPW) {
		this.viDinfoAutoCheckPW = viDinfoAutoCheckPW;
	}

	public String getViDinfoAllAutoCheckDealers() {
		return viDinfoAllAutoCheckDealers;
	}

	public void setViDinfoAllAutoCheckDealers(String viDinfoAllAutoCheckDealers) {
		this.viDinfoAllAutoCheckDealers = viDinfoAllAutoCheckDealers;
	}

	public String getViDinfoAutoCheckSID() {
		return viDinfoAutoCheckSID;
	}

	public void setViDinfoAutoCheckSID(String viDinfoAutoCheckSID) {
		this.viDinfoAutoCheckSID = viDinfoAutoCheckSID;
	}

	public String getViDinfoShowCarFaxOption() {
		return viDinfoShowCarFaxOption;
	}

	public void setViDinfoShowCarFaxOption(String viDinfoShowCarFaxOption) {
		this.viDinfoShowCarFaxOption = viDinfoShowCarFaxOption;
	}

	public String getViDinfoCarFaxStatus() {
		return viDinfoCarFaxStatus;
	}

	public void setViDinfoCarFaxStatus(String viDinfoCarFaxStatus) {
		this.viDinfoCarFaxStatus = viDinfoCarFaxStatus;
	}

	/**
	 * This name uses Carfax, while the two preceding properties use CarFax. Code that matches
	 * properties by name must follow each spelling exactly.
	 */
	public String getViDinfoCarfaxOwners() {
		return viDinfoCarfaxOwners;
	}

	public void setViDinfoCarfaxOwners(String viDinfoCarfaxOwners) {
		this.viDinfoCarfaxOwners = viDinfoCarfaxOwners;
	}

	public String getViDinfoImageType() {
		return viDinfoImageType;
	}

	public void setViDinfoImageType(String viDinfoImageType) {
		this.viDinfoImageType = viDinfoImageType;
	}

	public String getViDinfoFileName() {
		return viDinfoFileName;
	}

	public void setViDinfoFileName(String viDinfoFileName) {
		this.viDinfoFileName = viDinfoFileName;
	}

	public String getViDinfoImageID() {
		return viDinfoImageID;
	}

	public void setViDinfoImageID(String viDinfoImageID) {
		this.viDinfoImageID = viDinfoImageID;
	}

	/**
	 * Returns the rate text as set, with no percent or fraction convention enforced. "4.9" and
	 * "0.049" are both stored as given, so readers and writers must agree on the form.
	 */
	public String getViDinfoInterestRate() {
		return viDinfoInterestRate;
	}

	public void setViDinfoInterestRate(String viDinfoInterestRate) {
		this.viDinfoInterestRate = viDinfoInterestRate;
	}

	public String getViDinfoMonthsTerm() {
		return viDinfoMonthsTerm;
	}

	public void setViDinfoMonthsTerm(String viDinfoMonthsTerm) {
		this.viDinfoMonthsTerm = viDinfoMonthsTerm;
	}

	/**
	 * viDinfoVehiclePrice is a field of its own, separate from viDinfoRetailPrice and
	 * viDinfoSpecialPrice, and setting any one of them never changes the others.
	 */
	public String getViDinfoVehiclePrice() {
		return viDinfoVehiclePrice;
	}

	public void setViDinfoVehiclePrice(String viDinfoVehiclePrice) {
		this.viDinfoVehiclePrice = viDinfoVehiclePrice;
	}

	public String getViDinfoAmountFinanced() {
		return viDinfoAmountFinanced;
	}

	public void setViDinfoAmountFinanced(String viDinfoAmountFinanced) {
		this.viDinfoAmountFinanced = viDinfoAmountFinanced;
	}

	public String getViDinfoDownPayment() {
		return viDinfoDownPayment;
	}

	public void setViDinfoDownPayment(String viDinfoDownPayment) {
		this.viDinfoDownPayment = viDinfoDownPayment;
	}

	public String getViDinfoFinancePayment() {
		return viDinfoFinancePayment;
	}

	public void setViDinfoFinancePayment(String viDinfoFinancePayment) {
		this.viDinfoFinancePayment = viDinfoFinancePayment;
	}

	public String getViDinfoLeasePayment() {
		return viDinfoLeasePayment;
	}

	public void setViDinfoLeasePayment(String viDinfoLeasePayment) {
		this.viDinfoLeasePayment = viDinfoLeasePayment;
	}

	public String getViDinfoPaymentDisclaimer() {
		return viDinfoPaymentDisclaimer;
	}

	public void setViDinfoPaymentDisclaimer(String viDinfoPaymentDisclaimer) {
		this.viDinfoPaymentDisclaimer = viDinfoPaymentDisclaimer;
	}

	public String getViDinfoVehicleText() {
		return viDinfoVehicleText;
	}

	public void setViDinfoVehicleText(String viDinfoVehicleText) {
		this.viDinfoVehicleText = viDinfoVehicleText;
	}

	public String getViDinfoVehiclePhotos() {
		return viDinfoVehiclePhotos;
	}

	public void setViDinfoVehiclePhotos(String viDinfoVehiclePhotos) {
		this.viDinfoVehiclePhotos = viDinfoVehiclePhotos;
	}

	public String getViDinfoDisplayName() {
		return viDinfoDisplayName;
	}

	public void setViDinfoDisplayName(String viDinfoDisplayName) {
		this.viDinfoDisplayName = viDinfoDisplayName;
	}

	public String getViDinfoPhoneNumberNew() {
		return viDinfoPhoneNumberNew;
	}

	public void setViDinfoPhoneNumberNew(String viDinfoPhoneNumberNew) {
		this.viDinfoPhoneNumberNew = viDinfoPhoneNumberNew;
	}

	public String getViDinfoPhoneNumberPreowned() {
		return viDinfoPhoneNumberPreowned;
	}

	public void setViDinfoPhoneNumberPreowned(String viDinfoPhoneNumberPreowned) {
		this.viDinfoPhoneNumberPreowned = viDinfoPhoneNumberPreowned;
	}

	/**
	 * Returns only the stored store name. It is not looked up or derived from viDinfoDisplayName
	 * or viDinfoDealershipKey.
	 */
	public String getViDinfoStoreDetailsName() {
		return viDinfoStoreDetailsName;
	}

	public void setViDinfoStoreDetailsName(String viDinfoStoreDetailsName) {
		this.viDinfoStoreDetailsName = viDinfoStoreDetailsName;
	}

	public String getViDinfoStoreDetailsStreetAddress() {
		return viDinfoStoreDetailsStreetAddress;
	}

	public void setViDinfoStoreDetailsStreetAddress(String viDinfoStoreDetailsStreetAddress) {
		this.viDinfoStoreDetailsStreetAddress = viDinfoStoreDetailsStreetAddress;
	}

	public String getViDinfoStoreDetailsCity() {
		return viDinfoStoreDetailsCity;
	}

	public void setViDinfoStoreDetailsCity(String viDinfoStoreDetailsCity) {
		this.viDinfoStoreDetailsCity = viDinfoStoreDetailsCity;
	}

	public String getViDinfoStoreDetailsState() {
		return viDinfoStoreDetailsState;
	}

	public void setViDinfoStoreDetailsState(String viDinfoStoreDetailsState) {
		this.viDinfoStoreDetailsState = viDinfoStoreDetailsState;
	}

	public String getViDinfoStoreDetailsZipcode() {
		return viDinfoStoreDetailsZipcode;
	}

	public void setViDinfoStoreDetailsZipcode(String viDinfoStoreDetailsZipcode) {
		this.viDinfoStoreDetailsZipcode = viDinfoStoreDetailsZipcode;
	}

	public String getViDinfoStoreDetailsPhone() {
		return viDinfoStoreDetailsPhone;
	}

	public void setViDinfoStoreDetailsPhone(String viDinfoStoreDetailsPhone) {
		this.viDinfoStoreDetailsPhone = viDinfoStoreDetailsPhone;
	}

	/**
	 * Latitude and longitude are separate properties, and setting one leaves the other untouched.
	 * A half-updated pair is therefore visible between the two setter calls.
	 */
	public String getViDinfoStoreDetailsLatitude() {
		return viDinfoStoreDetailsLatitude;
	}

	public void setViDinfoStoreDetailsLatitude(String viDinfoStoreDetailsLatitude) {
		this.viDinfoStoreDetailsLatitude = viDinfoStoreDetailsLatitude;
	}

	public String getViDinfoStoreDetailsLongitude() {
		return viDinfoStoreDetailsLongitude;
	}

	/**
	 * Like every setter here, this one returns void, so calls cannot be chained and each property
	 * is assigned in its own statement. No field is volatile and nothing is synchronized, so
	 * sharing one instance across threads needs outside coordination.
	 */
	public void setViDinfoStoreDetailsLongitude(String viDinfoStoreDetailsLongitude) {
		this.viDinfoStoreDetailsLongitude = viDinfoStoreDetailsLongitude;
	}

}
