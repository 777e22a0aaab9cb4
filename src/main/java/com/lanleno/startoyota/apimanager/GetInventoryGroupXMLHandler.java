/*
 * Parses a vehicle search response into GetInventoryGroup objects, one per VehiclesInfo element,
 * and stores the total record count from a VehiclesCount section in the static
 * NYAutoGiantApplication.VEHICLESCOUNT. Two flags track which section is open. Child elements are
 * mapped to fields only while a VehiclesInfo is open, and recct is read only while a VehiclesCount
 * is open, so same-named elements elsewhere are ignored. Text is accumulated per element, and the
 * finished list sits in a static field that each new handler replaces; it is read through
 * getInventoryGroup after parsing.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetInventoryGroup;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetInventoryGroupXMLHandler extends DefaultHandler implements ContentHandler
{
	/**
	 * Static and reset by the constructor, so building a new handler clears the results that a
	 * previous parse left for getInventoryGroup.
	 */
	private static ArrayList<GetInventoryGroup> getinventorygroupList;
	private GetInventoryGroup dto_getinventorygroup;
	 private boolean isvehical = false;
	 private boolean isvehicalcount = false;

	private String tempVal;	

	public GetInventoryGroupXMLHandler() 
	{
		getinventorygroupList = new ArrayList<GetInventoryGroup>();
	}

	@Override
	public void startDocument() throws SAXException 
	{
		super.startDocument();
	}

	@Override
	public void endDocument() throws SAXException 
	{
		super.endDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
		if (localName.equalsIgnoreCase("VehiclesInfo"))
		{
			dto_getinventorygroup = new GetInventoryGroup();
			isvehical = true;
		}
		
		// VehiclesCount only arms the flag; the count itself is read from its recct child when
		// that child closes.
		if(localName.equalsIgnoreCase("VehiclesCount")){
			isvehicalcount = true;
		}
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
		
		// The count check runs before the vehicle block and independently of it. parseInt needs
		// recct to hold digits only, e.g. "125" gives 125; surrounding whitespace or an empty
		// value makes it throw NumberFormatException, which ends the parse.
		if (isvehicalcount) {
			if (localName.equalsIgnoreCase("recct")) 
			{
				NYAutoGiantApplication.VEHICLESCOUNT = Integer.parseInt(tempVal);
				isvehicalcount = false;
			}
		}
		// Outside a VehiclesInfo, elements such as Make or ID are skipped, so they never write
		// into an object already added to the list.
		if (isvehical) {
			// Closing VehiclesInfo adds the object and clears the flag; elements that close after
			// that are ignored until the next VehiclesInfo opens.
			if (localName.equalsIgnoreCase("VehiclesInfo"))
			{
				getinventorygroupList.add(dto_getinventorygroup);
				isvehical = false;
			}
			else if (localName.equalsIgnoreCase("ID")) 
			{
				dto_getinventorygroup.setViID(tempVal);
			}
			else if (localName.equalsIgnoreCase("WebKey")) 
			{
				dto_getinventorygroup.setViWebKey(tempVal);
			}
			else if (localName.equalsIgnoreCase("WebName")) 
			{
				dto_getinventorygroup.setViWebName(tempVal);
			}
			else if (localName.equalsIgnoreCase("VehicleKey")) 
			{
				dto_getinventorygroup.setViVehicleKey(tempVal);
			}
			else if (localName.equalsIgnoreCase("DealershipKey")) 
			{
				dto_getinventorygroup.setViDealershipKey(tempVal);
			}
			else if (localName.equalsIgnoreCase("Make")) 
			{
				dto_getinventorygroup.setViMake(tempVal);
			}
			else if (localName.equalsIgnoreCase("Model")) 
			{
				dto_getinventorygroup.setViModel(tempVal);
			}
			else if (localName.equalsIgnoreCase("ModelYear")) 
			{
				dto_getinventorygroup.setViModelYear(tempVal);
			}
			else if (localName.equalsIgnoreCase("Engine")) 
			{
				dto_getinventorygroup.setViEngine(tempVal);
			}
			else if (localName.equalsIgnoreCase("Mileage")) 
			{
				// Mileage is kept as text; the search result adapter parses it as an integer when
				// it shows a used vehicle.
				dto_getinventorygroup.setViMileage(tempVal);
			}
			else if (localName.equalsIgnoreCase("Series")) 
			{
				dto_getinventorygroup.setViSeries(tempVal);
			}
			else if (localName.equalsIgnoreCase("RetailPrice")) 
			{
				dto_getinventorygroup.setViRetailPrice(tempVal);
			}
			else if (localName.equalsIgnoreCase("SpecialPrice")) 
			{
				dto_getinventorygroup.setViSpecialPrice(tempVal);
			}
			else if (localName.equalsIgnoreCase("StockNumber")) 
			{
				dto_getinventorygroup.setViStockNumber(tempVal);
			}
			else if (localName.equalsIgnoreCase("Transmission")) 
			{
				dto_getinventorygroup.setViTransmission(tempVal);
			}
			else if (localName.equalsIgnoreCase("VINNumber")) 
			{
				dto_getinventorygroup.setViVINNumber(tempVal);
			}
			else if (localName.equalsIgnoreCase("CategoryKey")) 
			{
				dto_getinventorygroup.setViCategoryKey(tempVal);
			}
			else if (localName.equalsIgnoreCase("CategoryName")) 
			{
				dto_getinventorygroup.setViCategoryName(tempVal);
			}
			else if (localName.equalsIgnoreCase("InteriorColor")) 
			{
				dto_getinventorygroup.setViInteriorColor(tempVal);
			}
			else if (localName.equalsIgnoreCase("Color1")) 
			{
				dto_getinventorygroup.setViColor1(tempVal);
			}
			else if (localName.equalsIgnoreCase("BodyStyle")) 
			{
				dto_getinventorygroup.setViBodyStyle(tempVal);
			}
			else if (localName.equalsIgnoreCase("InteriorMaterial")) 
			{
				dto_getinventorygroup.setViInteriorMaterial(tempVal);
			}
			else if (localName.equalsIgnoreCase("IsNew")) 
			{
				// IsNew is kept as text; the search result adapter compares it with "true"
				// ignoring case.
				dto_getinventorygroup.setViIsNew(tempVal);
			}
			else if (localName.equalsIgnoreCase("VehiclePhoto")) 
			{
				dto_getinventorygroup.setViVehiclePhoto(tempVal);
			}
			else if (localName.equalsIgnoreCase("DealershipName")) 
			{
				dto_getinventorygroup.setViDealershipName(tempVal);
			}
			else if (localName.equalsIgnoreCase("CityMPG")) 
			{
				dto_getinventorygroup.setViCityMPG(tempVal);
			}
			else if (localName.equalsIgnoreCase("HwyMPG")) 
			{
				dto_getinventorygroup.setViHwyMPG(tempVal);
			}
			else if (localName.equalsIgnoreCase("DriveTrainTypeKey")) 
			{
				dto_getinventorygroup.setViDriveTrainTypeKey(tempVal);
			}
			
			
		}
		

	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException 
	{
		// Text chunks for one element are joined, since SAX may deliver a single value in several
		// calls.
		tempVal = tempVal+ new String(ch, start, length);
	}

	public static ArrayList<GetInventoryGroup> getInventoryGroup()
	{
		return getinventorygroupList;
	}

}
