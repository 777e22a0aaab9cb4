/*
 * Turns a SAX stream of Table elements into saved search criteria records, adding one record to a
 * static list as each Table closes. startElement creates a record at a Table start and empties the
 * text buffer, characters appends text, and endElement hands the buffer to the setter that matches
 * the closing element's local name. Constructing a handler replaces the static list, so the caller
 * constructs, parses, then reads getSearchCriteriaByUserID. It handles the same fields as the
 * filter variant except TextFilter and TextOrderBy, which are ignored here.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.dto.GetSearchCriteriaByUserID;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetSearchCriteriaByUserIDXMLHandler extends DefaultHandler implements
		ContentHandler {

	/*
	 * this is the list which holds saved search criteria objects
	 */
	private static ArrayList<GetSearchCriteriaByUserID> getsearchcriteriabyuseridList;
	/**
	 * Only a Table start replaces this record; field elements that close before the first Table
	 * would call a setter on null.
	 */
	private GetSearchCriteriaByUserID dto_getsearchcriteriabyuserid;
	private String tempVal;
	
	/*
	 * constructor of the class
	 * initialize list
	 */
	public GetSearchCriteriaByUserIDXMLHandler() {
		// Replacing the static list here discards whatever a previous handler collected.
		getsearchcriteriabyuseridList = new ArrayList<GetSearchCriteriaByUserID>();
	}
	
	//Event Handlers
	@Override
	public void startElement(String uri, String localName,String qName,
			Attributes attributes) throws SAXException 
	{
		//reset
		if(localName.equalsIgnoreCase("Table"))
		{ 
			dto_getsearchcriteriabyuserid = new GetSearchCriteriaByUserID();
		}
		// Resetting on every start tag keeps a child's text from carrying into the next element's
		// value.
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName)throws SAXException 
	{
		// Matching is on the whole local name, case-insensitively, so "table" and "TABLE" both
		// close a record, while "Tables" does not.
		if (localName.equalsIgnoreCase("Table"))
        {
			// Adding at the end tag means the record already holds all its field values by the
			// time it enters the list.
			getsearchcriteriabyuseridList.add(dto_getsearchcriteriabyuserid);
        }
		else if (localName.equalsIgnoreCase("MobileAppSearchID"))
        {
			dto_getsearchcriteriabyuserid.setSaveSEMobileAppSearchID(tempVal);
        }
        else if (localName.equalsIgnoreCase("MobileAppUserID"))
        {
        	dto_getsearchcriteriabyuserid.setSaveSEMobileAppUserID(tempVal);
        }
		else if (localName.equalsIgnoreCase("Make"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEMake(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Model"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEModel(tempVal);
	    }
		else if (localName.equalsIgnoreCase("PriceMin"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEPriceMin(tempVal);
	    }
		else if (localName.equalsIgnoreCase("PriceMax"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEPriceMax(tempVal);
	    }
		else if (localName.equalsIgnoreCase("MileageMin"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEMileageMin(tempVal);
	    }
		else if (localName.equalsIgnoreCase("MileageMax"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEMileageMax(tempVal);
	    }
		else if (localName.equalsIgnoreCase("IntColor"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEIntColor(tempVal);
	    }
		else if (localName.equalsIgnoreCase("ExtColor"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEExtColor(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Trim"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSETrim(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Location"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSELocation(tempVal);
	    }
		else if (localName.equalsIgnoreCase("CategoryKey"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSECategoryKey(tempVal);
	    }
		else if (localName.equalsIgnoreCase("Text"))
	    {
			// Only an element named exactly Text, in any letter case, lands here; its raw string,
			// including surrounding whitespace, is stored unchanged.
			dto_getsearchcriteriabyuserid.setSaveSEText(tempVal);
	    }
		else if (localName.equalsIgnoreCase("LastCheckDate"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSELastCheckDate(tempVal);
	    }
		else if (localName.equalsIgnoreCase("WebKey"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEWebKey(tempVal);
	    }
		else if (localName.equalsIgnoreCase("InventoryType"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSEInventoryType(tempVal);
	    }
		else if (localName.equalsIgnoreCase("SearchName"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSESearchName(tempVal);
	    }
	}
	@Override
	public void characters(char[] ch, int start, int length)throws SAXException {
		// Appending handles text delivered in more than one callback; "Hon" then "da" yields
		// "Honda".
		tempVal = tempVal + new String(ch,start,length);
	}

	//Getters
	public static ArrayList<GetSearchCriteriaByUserID> getSearchCriteriaByUserID() {
		// Hands out the live static list rather than a copy of it.
		return getsearchcriteriabyuseridList;
	}

	@Override
	public void endDocument() throws SAXException {
		
	}

	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
		
	}

	/**
	 * This and the other empty overrides do nothing; in particular, whitespace sent through
	 * ignorableWhitespace is not added to tempVal.
	 */
	@Override
	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
		
	}

	@Override
	public void processingInstruction(String target, String data)
			throws SAXException {
		
	}

	@Override
	public void setDocumentLocator(Locator locator) {
		
	}

	@Override
	public void skippedEntity(String name) throws SAXException {
		
	}

	@Override
	public void startDocument() throws SAXException {
		
	}

	@Override
	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
		
	}
}
