/*
 * Holds one store from the store-distance answer, with every value kept as text as it came from
 * the XML, including the coordinates and distance. Phone, Lat, Longi and Distance have setters
 * only. The two dealership keys are what the store inventory calls send as dealershipKeys.
 */
package com.lanleno.startoyota.dto;

/**
 * A store of the group with its dealership keys, address and distance from the device.
 */
public class GetDSWDistance {
	/**
	 * New and used stock sit under separate keys; a store search for both joins them with a comma.
	 */
	String NewDealershipKey;
	String UsedDealershipKey;
	String WebKey;
	String WebName;
	String StreetAddress;
	String City;
	String State;
	String Phone;
	String Zip;
	/**
	 * Coordinates and distance are strings, so any arithmetic on them needs parsing first.
	 */
	String Lat;
	String Longi;
	String Distance;

	public String getNewDealershipKey() {
		return NewDealershipKey;
	}
	public void setNewDealershipKey(String newDealershipKey) {
		NewDealershipKey = newDealershipKey;
	}
	public String getUsedDealershipKey() {
		return UsedDealershipKey;
	}
	public void setUsedDealershipKey(String usedDealershipKey) {
		UsedDealershipKey = usedDealershipKey;
	}
	public String getWebKey() {
		return WebKey;
	}
	public void setWebKey(String webKey) {
		WebKey = webKey;
	}
	public String getWebName() {
		return WebName;
	}
	public void setWebName(String webName) {
		WebName = webName;
	}
	public String getStreetAddress() {
		return StreetAddress;
	}
	public void setStreetAddress(String streetAddress) {
		StreetAddress = streetAddress;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getZip() {
		return Zip;
	}
	public void setZip(String zip) {
		Zip = zip;
	}
	public void setLat(String lat) {
		Lat = lat;
	}
	public void setLongi(String longi) {
		Longi = longi;
	}
	public void setDistance(String distance) {
		Distance = distance;
	}
}
