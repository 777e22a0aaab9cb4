/*
 * Carries one saved search to the server. callAddSearchCriteriaWithFiltering sends each field as
 * one request parameter, such as PriceMin or OrderBy. It is a plain holder with a getter and
 * setter per field and no checks on the values.
 */
package com.lanleno.startoyota.dto;

/**
 * A search to save for a user: its conditions one by one, and the filter and order it runs with.
 */
public class AddSearchCWithFilter {
	/**
	 * An int field left unset goes out as 0. An unset string goes out as an empty value, because
	 * url sends a null value as an empty string.
	 */
	int Category;
	String Trim;
	String Extcolor;
	String Intcolor;
	int Mileagemin;
	int Mileagemax;
	int Pricemin;
	int Pricemax;
	String Make;
	String Model;
	int Year;
	/**
	 * DeviceID and UserID are longs, like the user id that callSignIn returns.
	 */
	long DeviceID;
	String Location;
	String TextSearch;
	/**
	 * Sent with each search; the caller gets back only the server's answer to the last search in
	 * the list.
	 */
	int SearchID;
	long UserID;
	int Webkey;
	String SearchName;
	int InventoryType;
	/**
	 * Sent as the Filter and OrderBy parameters, alongside the separate condition fields above.
	 */
	String Filter;
	String Orderby;
	public int getCategory() {
		return Category;
	}
	public void setCategory(int category) {
		Category = category;
	}
	public String getTrim() {
		return Trim;
	}
	public void setTrim(String trim) {
		Trim = trim;
	}
	public String getExtcolor() {
		return Extcolor;
	}
	public void setExtcolor(String extcolor) {
		Extcolor = extcolor;
	}
	public String getIntcolor() {
		return Intcolor;
	}
	public void setIntcolor(String intcolor) {
		Intcolor = intcolor;
	}
	public int getMileagemin() {
		return Mileagemin;
	}
	public void setMileagemin(int mileagemin) {
		Mileagemin = mileagemin;
	}
	public int getMileagemax() {
		return Mileagemax;
	}
	public void setMileagemax(int mileagemax) {
		Mileagemax = mileagemax;
	}
	public int getPricemin() {
		return Pricemin;
	}
	public void setPricemin(int pricemin) {
		Pricemin = pricemin;
	}
	public int getPricemax() {
		return Pricemax;
	}
	public void setPricemax(int pricemax) {
		Pricemax = pricemax;
	}
	public String getMake() {
		return Make;
	}
	public void setMake(String make) {
		Make = make;
	}
	public String getModel() {
		return Model;
	}
	public void setModel(String model) {
		Model = model;
	}
	public int getYear() {
		return Year;
	}
	public void setYear(int year) {
		Year = year;
	}
	public long getDeviceID() {
		return DeviceID;
	}
	public void setDeviceID(long deviceID) {
		DeviceID = deviceID;
	}
	public String getLocation() {
		return Location;
	}
	public void setLocation(String location) {
		Location = location;
	}
	public String getTextSearch() {
		return TextSearch;
	}
	public void setTextSearch(String textSearch) {
		TextSearch = textSearch;
	}
	public int getSearchID() {
		return SearchID;
	}
	public void setSearchID(int searchID) {
		SearchID = searchID;
	}
	public long getUserID() {
		return UserID;
	}
	public void setUserID(long userID) {
		UserID = userID;
	}
	public int getWebkey() {
		return Webkey;
	}
	public void setWebkey(int webkey) {
		Webkey = webkey;
	}
	public String getSearchName() {
		return SearchName;
	}
	public void setSearchName(String searchName) {
		SearchName = searchName;
	}
	public int getInventoryType() {
		return InventoryType;
	}
	public void setInventoryType(int inventoryType) {
		InventoryType = inventoryType;
	}
	public String getFilter() {
		return Filter;
	}
	public void setFilter(String filter) {
		Filter = filter;
	}
	public String getOrderby() {
		return Orderby;
	}
	public void setOrderby(String orderby) {
		Orderby = orderby;
	}
}
