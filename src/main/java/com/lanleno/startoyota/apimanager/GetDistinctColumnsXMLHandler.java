/*
 * Parses a response made of Table elements into GetDistinctColumns objects holding make, model,
 * prices, mileage, colours, category and similar values as strings. startElement opens an object
 * at each Table and clears the text buffer, characters accumulates text, and endElement copies the
 * buffer into the field matching the closing element's name, compared case-insensitively. Matching
 * uses localName, which SAX fills only when the parser runs with namespace processing on. The
 * finished objects collect in a static list read through getDistinctColumn after parsing.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.dto.GetDistinctColumns;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetDistinctColumnsXMLHandler extends DefaultHandler implements ContentHandler
{
	/**
	 * Static, so every instance shares one list, and constructing a handler discards the results
	 * of the previous parse.
	 */
	private static ArrayList<GetDistinctColumns> getDistinctColumnsList;
	private GetDistinctColumns dto_getDistinctColumns;
	private String tempVal;

	public GetDistinctColumnsXMLHandler() 
	{
		getDistinctColumnsList = new ArrayList<GetDistinctColumns>();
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

		// Only Table starts a new object; any other element just clears the text buffer below.
		if(localName.equalsIgnoreCase("Table"))
		{
			dto_getDistinctColumns = new GetDistinctColumns();
		}
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException 
	{

		// Fields are set as each child closes, and the finished object is added to the list only
		// when its Table closes.
		if (localName.equalsIgnoreCase("Table")) 
		{
			getDistinctColumnsList.add(dto_getDistinctColumns);
		}
		else if (localName.equalsIgnoreCase("Make")) 
		{
			dto_getDistinctColumns.setMake(tempVal);
		}
		else if (localName.equalsIgnoreCase("Model")) 
		{
			dto_getDistinctColumns.setModel(tempVal);
		}
		else if (localName.equalsIgnoreCase("CityMPG")) 
		{
			dto_getDistinctColumns.setCityMPG(tempVal);
		}
		else if (localName.equalsIgnoreCase("HwyMPG")) 
		{
			dto_getDistinctColumns.setHwyMPG(tempVal);
		}
		else if (localName.equalsIgnoreCase("Transmission")) 
		{
			dto_getDistinctColumns.setTransmission(tempVal);
		}
		else if (localName.equalsIgnoreCase("SpecialPrice")) 
		{
			dto_getDistinctColumns.setSpecialPrice(tempVal);
		}
		else if (localName.equalsIgnoreCase("Mileage")) 
		{
			dto_getDistinctColumns.setMileage(tempVal);
		}
		else if (localName.equalsIgnoreCase("ModelYear")) 
		{
			dto_getDistinctColumns.setModelYear(tempVal);
		}
		else if (localName.equalsIgnoreCase("Series")) 
		{
			dto_getDistinctColumns.setSeries(tempVal);
		}
		else if (localName.equalsIgnoreCase("InteriorColor")) 
		{
			dto_getDistinctColumns.setInteriorColor(tempVal);
		}
		else if (localName.equalsIgnoreCase("Color1")) 
		{
			dto_getDistinctColumns.setColor1(tempVal);
		}
		else if (localName.equalsIgnoreCase("CategoryKey")) 
		{
			dto_getDistinctColumns.setCategoryKey(tempVal);
		}
		else if (localName.equalsIgnoreCase("CategoryName")) 
		{
			dto_getDistinctColumns.setCategoryName(tempVal);
		}
		
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException 
	{
		// Chunks are appended, e.g. "Sed" then "an" give "Sedan".
		tempVal = tempVal+ new String(ch, start, length);
	}

	public static ArrayList<GetDistinctColumns> getDistinctColumn()
	{
		return getDistinctColumnsList;
	}

}
