/*
 * Builds inventory category records and a total vehicle count from SAX parse events. startElement
 * opens a record on each Categories element and clears the text buffer, characters appends text to
 * that buffer, and endElement stores the buffered text. Inside a Categories element the text goes
 * into the open record; inside VehiclesCount, the recct value is parsed into a static count on the
 * application class. Records go into a static list that each new handler replaces, so the caller
 * must construct the handler, run the parse, and only then read getNewInventory.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetNewInventory;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetNewInventoryXMLHandler extends DefaultHandler implements
		ContentHandler {

	/*
	 * this is the list which holds new inventory category objects
	 */
	private static ArrayList<GetNewInventory> getnewinventoryList;
	private GetNewInventory dto_getnewinventory;
	private String tempVal;
	/**
	 * Set from a Categories start tag until its end tag; CategoryKey, CategoryName and
	 * VehicleCount text is stored only while it is true.
	 */
	private boolean iscategories;
	/**
	 * Set by a VehiclesCount start tag and cleared only once a recct end tag is seen, so a
	 * VehiclesCount block without recct leaves it set.
	 */
	private boolean isvehicalcount;
	
	/*
	 * constructor of the class
	 * initialize list
	 */
	public GetNewInventoryXMLHandler() {
		// The list is static, so this replaces the results of any earlier handler; getNewInventory
		// returns null until some handler has been constructed.
		getnewinventoryList = new ArrayList<GetNewInventory>();
		iscategories=false;
		isvehicalcount=false;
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
		
		if(localName.equalsIgnoreCase("Categories"))
		{ 
			dto_getnewinventory = new GetNewInventory();
			iscategories=true;
		}
		if(localName.equalsIgnoreCase("VehiclesCount"))
		{ 
			isvehicalcount=true;
		}
		// Clearing at every start tag means an element's value is only the text since the most
		// recent opening tag.
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName)throws SAXException 
	{
		if(isvehicalcount)
		{
			if (localName.equalsIgnoreCase("recct"))
			{
				// Integer.parseInt does not trim, so text such as " 42" or an empty recct throws
				// NumberFormatException out of the parse.
				NYAutoGiantApplication.VEHICLESINVENTORYCOUNT=Integer.parseInt(tempVal);
				isvehicalcount=false;
	        }
		}
		if(iscategories)
		{
			if (localName.equalsIgnoreCase("Categories"))
			{
				// The same record object is added once per Categories end; the next Categories
				// start creates a fresh one.
				getnewinventoryList.add(dto_getnewinventory);
				iscategories=false;
	        }
			else if (localName.equalsIgnoreCase("CategoryKey"))
	        {
				dto_getnewinventory.setCategoryKey(tempVal);
	        }
	        else if (localName.equalsIgnoreCase("CategoryName"))
	        {
	        	dto_getnewinventory.setCategoryName(tempVal);
	        }
	        else if (localName.equalsIgnoreCase("VehicleCount"))
	        {
	        	dto_getnewinventory.setVehicleCount(tempVal);
	        }
		}
		
	}

	@Override
	public void characters(char[] ch, int start, int length)throws SAXException {
		// A parser may split one element's text across several calls, so chunks are appended
		// rather than assigned.
		tempVal = tempVal + new String(ch,start,length);
	}

	//Getters
	public static ArrayList<GetNewInventory> getNewInventory() {
		return getnewinventoryList;
	}
}
