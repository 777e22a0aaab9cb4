/*
 * Parses Dropdowns elements into NewInventoryDropDown objects, one per Dropdowns element, each
 * holding year, make, model, series, their type keys and a vehicle count. startElement opens an
 * object and clears the text buffer, characters accumulates text, and endElement copies it into
 * the matching field or, for Dropdowns, adds the object to the static list returned by
 * getNewInventoryDD. The list is replaced whenever a handler is constructed, so results have to be
 * read before another handler is made.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.dto.NewInventoryDropDown;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetNewInventoryDDXMLHandler extends DefaultHandler implements ContentHandler
{
	private static ArrayList<NewInventoryDropDown> newninventoryddList;
	private NewInventoryDropDown dto_newninventorydd;
	private String tempVal;


	public GetNewInventoryDDXMLHandler() 
	{
		newninventoryddList = new ArrayList<NewInventoryDropDown>();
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

		if(localName.equalsIgnoreCase("Dropdowns"))
		{
			dto_newninventorydd = new NewInventoryDropDown();
		}
		// The buffer is reset at every element start, so each closing tag stores only its own
		// text.
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException 
	{

		// The object joins the list only when its Dropdowns element closes, after all its child
		// fields have been set.
		if (localName.equalsIgnoreCase("Dropdowns")) 
		{
			newninventoryddList.add(dto_newninventorydd);
		}
		else if (localName.equalsIgnoreCase("ModelYear")) 
		{
			dto_newninventorydd.setModelYear(tempVal);
		}
		else if (localName.equalsIgnoreCase("Make")) 
		{
			dto_newninventorydd.setMake(tempVal);
		}
		else if (localName.equalsIgnoreCase("MakeTypeKey")) 
		{
			dto_newninventorydd.setMakeTypeKey(tempVal);
		}
		else if (localName.equalsIgnoreCase("Model")) 
		{
			dto_newninventorydd.setModel(tempVal);
		}
		else if (localName.equalsIgnoreCase("ModelTypeKey")) 
		{
			dto_newninventorydd.setModelTypeKey(tempVal);
		}
		else if (localName.equalsIgnoreCase("Series")) 
		{
			dto_newninventorydd.setSeries(tempVal);
		}
		else if (localName.equalsIgnoreCase("VehicleCount")) 
		{
			// VehicleCount is stored as a string like every other field, so callers convert it if
			// they need a number.
			dto_newninventorydd.setVehicleCount(tempVal);
		}
		
		
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException 
	{
		// Text arriving in several chunks is appended, not replaced.
		tempVal = tempVal+ new String(ch, start, length);
	}

	public static ArrayList<NewInventoryDropDown> getNewInventoryDD()
	{
		return newninventoryddList;
	}

}
