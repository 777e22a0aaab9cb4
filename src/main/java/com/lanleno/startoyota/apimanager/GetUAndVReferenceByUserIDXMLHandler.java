/*
 * Reads a SAX stream of Table elements into saved car records, one per Table, kept in a static
 * list. A Table start creates a record and every start tag empties the text buffer, characters
 * appends text, and each end tag routes the buffered text to the setter named for that element.
 * The list is replaced in the constructor, so the handler must be created before the parse and the
 * results read afterwards through getUAndVReferenceByUserID.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.dto.GetUAndVReferenceByUserID;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetUAndVReferenceByUserIDXMLHandler extends DefaultHandler implements
		ContentHandler {

	/*
	 * this is the list which holds saved car objects
	 */
	private static ArrayList<GetUAndVReferenceByUserID> getuandvreferencebyuseridList;
	/**
	 * Created at each Table start and left in place after the Table closes, so later field
	 * elements outside a Table write into the last added record.
	 */
	private GetUAndVReferenceByUserID dto_getuandvreferencebyuserid;
	private String tempVal;

	/*
	 * constructor of the class
	 * initialize list
	 */
	public GetUAndVReferenceByUserIDXMLHandler() {
		// Static, so constructing another handler drops the list from the previous parse.
		getuandvreferencebyuseridList = new ArrayList<GetUAndVReferenceByUserID>();
	}


	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}
	
	//Event Handlers
	@Override
	public void startElement(String uri, String localName,String qName,
			Attributes attributes) throws SAXException 
	{
		//reset
		if(localName.equalsIgnoreCase("Table"))
		{ 
			dto_getuandvreferencebyuserid = new GetUAndVReferenceByUserID();
		}
		// Each start tag clears the buffer, so the value at an end tag is just the text since the
		// latest opening tag.
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName)throws SAXException 
	{
		// Whole-name, case-insensitive matching keeps Price, SpecialPrice and RetailPrice apart,
		// since "SpecialPrice" is not equal to "Price". Unmatched names are ignored.
		if (localName.equalsIgnoreCase("Table"))
        {
			getuandvreferencebyuseridList.add(dto_getuandvreferencebyuserid);
        }
		else if (localName.equalsIgnoreCase("UserXrefVehicleKeyID"))
        {
			dto_getuandvreferencebyuserid.setSavedCarUserXrefVehicleKeyID(tempVal);
        }
        else if (localName.equalsIgnoreCase("MobileAppUserID"))
        {
        	dto_getuandvreferencebyuserid.setSavedCarMobileAppUserID(tempVal);
        }
		else if (localName.equalsIgnoreCase("VehicleKey"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarVehicleKey(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Price"))
	    {
			// Prices, mileage, model year and Active are all kept as raw strings, so nothing is
			// checked or converted here.
			dto_getuandvreferencebyuserid.setSavedCarPrice(tempVal);
	    }
		else if (localName.equalsIgnoreCase("LastSubmitDate"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarLastSubmitDate(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Active"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarActive(tempVal);
	    }
		else if (localName.equalsIgnoreCase("ModelYear"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarModelYear(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Make"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarMake(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Model"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarModel(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Series"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarSeries(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Mileage"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarMileage(tempVal);
	    }
		else if (localName.equalsIgnoreCase("SpecialPrice"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarSpecialPrice(tempVal);
	    }
		else if (localName.equalsIgnoreCase("RetailPrice"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarRetailPrice(tempVal);
	    }
		else if (localName.equalsIgnoreCase("DestinationPhotoPath"))
	    {
			dto_getuandvreferencebyuserid.setSavedCarDestinationPhotoPath(tempVal);
	    }
	}
	@Override
	public void characters(char[] ch, int start, int length)throws SAXException {
		// One element's text may come in several chunks, so each is appended to the buffer.
		tempVal = tempVal + new String(ch,start,length);
	}

	//Getters
	public static ArrayList<GetUAndVReferenceByUserID> getUAndVReferenceByUserID() {
		// Returns the static list shared by every instance, which is null if no handler has been
		// constructed yet.
		return getuandvreferencebyuseridList;
	}

	
}
