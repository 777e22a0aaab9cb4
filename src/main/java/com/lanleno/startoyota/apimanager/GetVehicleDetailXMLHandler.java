/*
 * Turns a SAX event stream of vehicle-detail XML into a list of GetVehicleDetail objects. Each
 * MyRootElement start creates a fresh object, and each end adds it to a static list. Each field
 * element's end copies the text gathered for it into the matching setter. startElement and
 * characters build up the element text in tempVal, which endElement reads. Results are read
 * through the static getVehicleDetail() after parsing, so whichever handler was built most
 * recently owns the list callers see.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.dto.GetVehicleDetail;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetVehicleDetailXMLHandler extends DefaultHandler implements
		ContentHandler {

	/**
	 * Because the list is static, building any handler replaces the list for every caller of
	 * getVehicleDetail(), which discards results from an earlier parse. Results must be read
	 * before another handler is created.
	 */
	public GetVehicleDetailXMLHandler() {

		getVehicleDetailList = new ArrayList<GetVehicleDetail>();

	}

	/**
	 * Text of the element being parsed. It is cleared at every element start and grown by
	 * characters, so at an end tag it holds the text read since the most recent start tag.
	 */
	private String tempVal;
	/**
	 * The record being filled. It stays null until the first MyRootElement starts, so a field
	 * element before that point makes endElement call a setter on null.
	 */
	private GetVehicleDetail dto_getVehicleDetail;
	/**
	 * Static, so every instance shares it. Instances differ only in which one last replaced it in
	 * the constructor.
	 */
	private static ArrayList<GetVehicleDetail> getVehicleDetailList;

	/**
	 * Only delegates. The list is not cleared here, so parsing a second document with the same
	 * handler appends its records after the first document's.
	 */
	public void startDocument() throws SAXException {

		super.startDocument();

	}

	public void endDocument() throws SAXException {
		super.endDocument();
	}

	/**
	 * Names are compared with equalsIgnoreCase, so "myrootelement" and "MYROOTELEMENT" both start
	 * a record. Matching uses localName, which SAX reports as empty when the parser is not
	 * namespace aware; then nothing matches.
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// reset
		if (localName.equalsIgnoreCase("MyRootElement")) {

			// A new object per record, so the one already added to the list is not changed by the
			// next record's fields.
			dto_getVehicleDetail = new GetVehicleDetail();

		}

		// Clearing here rather than in endElement drops any whitespace that sits between elements.
		// For example, in <ID>7</ID>, tempVal is "" at the start tag and "7" at the end tag.
		tempVal = "";

	}

	/**
	 * Dispatches on the closing element's name. Each branch tests equality, not a prefix, so
	 * "Transmission" and "TransmissionTypeKey" cannot match each other's branch and the order of
	 * branches does not matter. If a name occurs twice within one record, the later value
	 * overwrites the earlier.
	 */
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// add it to the list
		if (localName.equalsIgnoreCase("MyRootElement")) {

			// Adds the object filled since the matching start. Fields whose elements never
			// appeared keep whatever the GetVehicleDetail constructor set.
			getVehicleDetailList.add(dto_getVehicleDetail);

		} else if (localName.equalsIgnoreCase("ID")) {

			// Every value is stored as raw text with no trimming or conversion. Numeric fields
			// such as Mileage or RetailPrice keep any surrounding whitespace the XML contains.
			dto_getVehicleDetail.setViDinfoID(tempVal);

		} else if (localName.equalsIgnoreCase("WebKey")) {

			dto_getVehicleDetail.setViDinfoWebKey(tempVal);

		} else if (localName.equalsIgnoreCase("WebName")) {

			dto_getVehicleDetail.setViDinfoWebName(tempVal);

		} else if (localName.equalsIgnoreCase("VehicleKey")) {

			dto_getVehicleDetail.setViDinfoVehicleKey(tempVal);

		} else if (localName.equalsIgnoreCase("DealershipKey")) {

			dto_getVehicleDetail.setViDinfoDealershipKey(tempVal);

		} else if (localName.equalsIgnoreCase("VINNumber")) {

			dto_getVehicleDetail.setViDinfoVINNumber(tempVal);

		} else if (localName.equalsIgnoreCase("StockNumber")) {

			dto_getVehicleDetail.setViDinfoStockNumber(tempVal);

		} else if (localName.equalsIgnoreCase("ModelYear")) {

			dto_getVehicleDetail.setViDinfoModelYear(tempVal);

		} else if (localName.equalsIgnoreCase("MakeTypeKey")) {

			dto_getVehicleDetail.setViDinfoMakeTypeKey(tempVal);

		} else if (localName.equalsIgnoreCase("MakeName")) {

			dto_getVehicleDetail.setViDinfoMakeName(tempVal);

		} else if (localName.equalsIgnoreCase("ModelTypeKey")) {

			dto_getVehicleDetail.setViDinfoModelTypeKey(tempVal);

		} else if (localName.equalsIgnoreCase("ModelName")) {

			dto_getVehicleDetail.setViDinfoModelName(tempVal);

		} else if (localName.equalsIgnoreCase("Series")) {

			dto_getVehicleDetail.setViDinfoSeries(tempVal);

		} else if (localName.equalsIgnoreCase("Mileage")) {

			dto_getVehicleDetail.setViDinfoMileage(tempVal);

		} else if (localName.equalsIgnoreCase("BodyStyle")) {

			dto_getVehicleDetail.setViDinfoBodyStyle(tempVal);

		} else if (localName.equalsIgnoreCase("NVD_BodyType")) {

			dto_getVehicleDetail.setViDinfoNVD_BodyType(tempVal);

		} else if (localName.equalsIgnoreCase("Engine")) {

			dto_getVehicleDetail.setViDinfoEngine(tempVal);

		} else if (localName.equalsIgnoreCase("TransmissionTypeKey")) {

			dto_getVehicleDetail.setViDinfoTransmissionTypeKey(tempVal);

		} else if (localName.equalsIgnoreCase("Transmission")) {

			dto_getVehicleDetail.setViDinfoTransmission(tempVal);

		} else if (localName.equalsIgnoreCase("DriveTrainTypeKey")) {

			dto_getVehicleDetail.setViDinfoDriveTrainTypeKey(tempVal);

		} else if (localName.equalsIgnoreCase("DriveTrain")) {

			dto_getVehicleDetail.setViDinfoDriveTrain(tempVal);

		} else if (localName.equalsIgnoreCase("Color1")) {

			dto_getVehicleDetail.setViDinfoColor1(tempVal);

		} else if (localName.equalsIgnoreCase("Color2")) {

			dto_getVehicleDetail.setViDinfoColor2(tempVal);

		} else if (localName.equalsIgnoreCase("InteriorColor")) {

			dto_getVehicleDetail.setViDinfoInteriorColor(tempVal);

		} else if (localName.equalsIgnoreCase("interiorMaterialTypeKey")) {

			// The lower-case first letter in the compared name has no effect, because the
			// comparison ignores case.
			dto_getVehicleDetail
					.setViDinfointeriorMaterialTypeKey(tempVal);

		} else if (localName.equalsIgnoreCase("InteriorMaterial")) {

			dto_getVehicleDetail.setViDinfoInteriorMaterial(tempVal);

		} else if (localName.equalsIgnoreCase("RetailPrice")) {

			dto_getVehicleDetail.setViDinfoRetailPrice(tempVal);

		} else if (localName.equalsIgnoreCase("SpecialPrice")) {

			dto_getVehicleDetail.setViDinfoSpecialPrice(tempVal);

		} else if (localName.equalsIgnoreCase("IsNew")) {

			dto_getVehicleDetail.setViDinfoIsNew(tempVal);

		} else if (localName.equalsIgnoreCase("IsCertified")) {

			dto_getVehicleDetail.setViDinfoIsCertified(tempVal);

		} else if (localName.equalsIgnoreCase("Comments")) {

			dto_getVehicleDetail.setViDinfoComments(tempVal);

		} else if (localName.equalsIgnoreCase("IsSpecial")) {

			dto_getVehicleDetail.setViDinfoIsSpecial(tempVal);

		} else if (localName.equalsIgnoreCase("ChromeStyleID")) {

			dto_getVehicleDetail.setViDinfoChromeStyleID(tempVal);

		} else if (localName.equalsIgnoreCase("ChromeVINID")) {

			dto_getVehicleDetail.setViDinfoChromeVINID(tempVal);

		} else if (localName.equalsIgnoreCase("CityMPG")) {

			dto_getVehicleDetail.setViDinfoCityMPG(tempVal);

		} else if (localName.equalsIgnoreCase("HwyMPG")) {

			dto_getVehicleDetail.setViDinfoHwyMPG(tempVal);

		} else if (localName.equalsIgnoreCase("LOS")) {

			dto_getVehicleDetail.setViDinfoLOS(tempVal);

		} else if (localName.equalsIgnoreCase("Tagline")) {

			dto_getVehicleDetail.setViDinfoTagline(tempVal);

		} else if (localName.equalsIgnoreCase("TaglinePrice")) {

			dto_getVehicleDetail.setViDinfoTaglinePrice(tempVal);

		} else if (localName.equalsIgnoreCase("Disclaimer")) {

			dto_getVehicleDetail.setViDinfoDisclaimer(tempVal);

		} else if (localName.equalsIgnoreCase("OptionClass1")) {

			dto_getVehicleDetail.setViDinfoOptionClass1(tempVal);

		} else if (localName.equalsIgnoreCase("OptionClass2")) {

			dto_getVehicleDetail.setViDinfoOptionClass2(tempVal);

		} else if (localName.equalsIgnoreCase("OptionClass3")) {

			dto_getVehicleDetail.setViDinfoOptionClass3(tempVal);

		} else if (localName.equalsIgnoreCase("OptionClass4")) {

			dto_getVehicleDetail.setViDinfoOptionClass4(tempVal);

		} else if (localName.equalsIgnoreCase("OptionClass5")) {

			dto_getVehicleDetail.setViDinfoOptionClass5(tempVal);

		} else if (localName
				.equalsIgnoreCase("GMCertifiedInspectionChecklistNumber")) {

			// Only the exact local name triggers this branch. Longer or shorter variants fall
			// through to the unmatched case.
			dto_getVehicleDetail
					.setViDinfoGMCertifiedInspectionChecklistNumber(tempVal);

		} else if (localName.equalsIgnoreCase("ShowAutoCheckOption")) {

			dto_getVehicleDetail.setViDinfoShowAutoCheckOption(tempVal);

		} else if (localName.equalsIgnoreCase("AutoCheckUser")) {

			dto_getVehicleDetail.setViDinfoAutoCheckUser(tempVal);

		} else if (localName.equalsIgnoreCase("AutoCheckPW")) {

			dto_getVehicleDetail.setViDinfoAutoCheckPW(tempVal);

		} else if (localName.equalsIgnoreCase("AllAutoCheckDealers")) {

			dto_getVehicleDetail.setViDinfoAllAutoCheckDealers(tempVal);

		} else if (localName.equalsIgnoreCase("AutoCheckSID")) {

			dto_getVehicleDetail.setViDinfoAutoCheckSID(tempVal);

		} else if (localName.equalsIgnoreCase("ShowCarFaxOption")) {

			dto_getVehicleDetail.setViDinfoShowCarFaxOption(tempVal);

		} else if (localName.equalsIgnoreCase("CarFaxStatus")) {

			dto_getVehicleDetail.setViDinfoCarFaxStatus(tempVal);

		} else if (localName.equalsIgnoreCase("CarfaxOwners")) {

			dto_getVehicleDetail.setViDinfoCarfaxOwners(tempVal);

		} else if (localName.equalsIgnoreCase("ImageType")) {

			dto_getVehicleDetail.setViDinfoImageType(tempVal);

		} else if (localName.equalsIgnoreCase("FileName")) {

			dto_getVehicleDetail.setViDinfoFileName(tempVal);

		} else if (localName.equalsIgnoreCase("ImageID")) {

			dto_getVehicleDetail.setViDinfoImageID(tempVal);

		} else if (localName.equalsIgnoreCase("InterestRate")) {

			dto_getVehicleDetail.setViDinfoInterestRate(tempVal);

		} else if (localName.equalsIgnoreCase("MonthsTerm")) {

			dto_getVehicleDetail.setViDinfoMonthsTerm(tempVal);

		} else if (localName.equalsIgnoreCase("VehiclePrice")) {

			dto_getVehicleDetail.setViDinfoVehiclePrice(tempVal);

		} else if (localName.equalsIgnoreCase("AmountFinanced")) {

			dto_getVehicleDetail.setViDinfoAmountFinanced(tempVal);

		} else if (localName.equalsIgnoreCase("DownPayment")) {

			dto_getVehicleDetail.setViDinfoDownPayment(tempVal);

		} else if (localName.equalsIgnoreCase("FinancePayment")) {

			dto_getVehicleDetail.setViDinfoFinancePayment(tempVal);

		} else if (localName.equalsIgnoreCase("LeasePayment")) {

			dto_getVehicleDetail.setViDinfoLeasePayment(tempVal);

		} else if (localName.equalsIgnoreCase("PaymentDisclaimer")) {

			dto_getVehicleDetail.setViDinfoPaymentDisclaimer(tempVal);

		} else if (localName.equalsIgnoreCase("VehicleText")) {

			dto_getVehicleDetail.setViDinfoVehicleText(tempVal);

		} else if (localName.equalsIgnoreCase("VehiclePhotos")) {

			dto_getVehicleDetail.setViDinfoVehiclePhotos(tempVal);

		} else if (localName.equalsIgnoreCase("DisplayName")) {

			dto_getVehicleDetail.setViDinfoDisplayName(tempVal);

		} else if (localName.equalsIgnoreCase("PhoneNumberNew")) {

			dto_getVehicleDetail.setViDinfoPhoneNumberNew(tempVal);

		} else if (localName.equalsIgnoreCase("PhoneNumberPreowned")) {

			dto_getVehicleDetail.setViDinfoPhoneNumberPreowned(tempVal);

		} else if (localName.equalsIgnoreCase("Name")) {

			// Generic names such as Name, City, State and Phone map to store-detail setters. Any
			// element with such a name inside the record sets them, wherever it is nested.
			dto_getVehicleDetail.setViDinfoStoreDetailsName(tempVal);

		} else if (localName.equalsIgnoreCase("StreetAddress")) {

			dto_getVehicleDetail
					.setViDinfoStoreDetailsStreetAddress(tempVal);

		} else if (localName.equalsIgnoreCase("City")) {

			dto_getVehicleDetail.setViDinfoStoreDetailsCity(tempVal);

		} else if (localName.equalsIgnoreCase("State")) {

			dto_getVehicleDetail.setViDinfoStoreDetailsState(tempVal);

		} else if (localName.equalsIgnoreCase("Zipcode")) {

			dto_getVehicleDetail.setViDinfoStoreDetailsZipcode(tempVal);

		} else if (localName.equalsIgnoreCase("Phone")) {

			dto_getVehicleDetail.setViDinfoStoreDetailsPhone(tempVal);

		} else if (localName.equalsIgnoreCase("Latitude")) {

			dto_getVehicleDetail.setViDinfoStoreDetailsLatitude(tempVal);

		} else if (localName.equalsIgnoreCase("Longitude")) {

			// Any element name not listed here, including container elements, falls through with
			// no effect. Its collected text is discarded at the next start tag.
			dto_getVehicleDetail.setViDinfoStoreDetailsLongitude(tempVal);

		}

	}

	/**
	 * A parser may deliver one element's text in several calls, so each chunk is appended rather
	 * than assigned. For example, "1HG" followed by "CM82633" gives tempVal "1HGCM82633" when
	 * VINNumber ends.
	 */
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// Only the given slice of ch is copied, since the parser may reuse the array and fill it
		// beyond start + length.
		tempVal = tempVal + new String(ch, start, length);

	}

	/**
	 * Returns the shared list itself, not a copy, so a caller's changes affect what later callers
	 * see. A later parse with the same handler keeps appending to it.
	 */
	public static ArrayList<GetVehicleDetail> getVehicleDetail() {

		return getVehicleDetailList;

	}

}
