/*
 * Turns a SAX stream of Table elements into saved search criteria records, one per Table.
 * startElement creates a record at each Table start and clears the text buffer, and characters
 * appends incoming text. endElement copies the buffer into the record field whose setter matches
 * the closing element's local name, then adds the record to a static list when the Table closes.
 * The list is replaced whenever a handler is built, so the handler must be constructed before the
 * parse and read through getSearchCriteriaByUserID afterwards. Unlike the variant without a
 * filter, it also takes TextFilter and TextOrderBy values.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.dto.GetSearchCriteriaByUserIDWithFilter;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetSearchCriteriaByUserIDWithFilterXMLHandler extends DefaultHandler implements
		ContentHandler {

	/*
	 * this is the list which holds saved search criteria objects
	 */
	private static ArrayList<GetSearchCriteriaByUserIDWithFilter> getsearchcriteriabyuseridList;
	/**
	 * Replaced only at a Table start and never cleared at a Table end, so a field element that
	 * closes between Tables writes into the record already added to the list.
	 */
	private GetSearchCriteriaByUserIDWithFilter dto_getsearchcriteriabyuserid;
	private String tempVal;
	
	/*
	 * constructor of the class
	 * initialize list
	 */
	public GetSearchCriteriaByUserIDWithFilterXMLHandler() {
		// Static, so the newest handler's list is the one the getter returns; it is null before
		// any handler exists.
		getsearchcriteriabyuseridList = new ArrayList<GetSearchCriteriaByUserIDWithFilter>();
	}

	@Override
	public void startElement(String uri, String localName,String qName,
			Attributes attributes) throws SAXException 
	{
		//reset
		if(localName.equalsIgnoreCase("Table"))
		{ 
			dto_getsearchcriteriabyuserid = new GetSearchCriteriaByUserIDWithFilter();
		}
		// Each start tag empties the buffer, so the value seen at an end tag is only the text
		// since the latest opening tag.
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName)throws SAXException 
	{
		// Names are compared whole and case-insensitively: "make" and "MAKE" both reach
		// setSaveSEMake, while TextFilter never matches the Text branch. Every value is stored as
		// the raw string, with no trimming or number parsing. Unlisted elements fall through and
		// are ignored.
		if (localName.equalsIgnoreCase("Table"))
		{
			// The record is added only when its Table closes, so a stream cut off inside a Table
			// leaves that record out of the list.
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
		else if (localName.equalsIgnoreCase("TextFilter"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSETextFilter(tempVal);
	    }
		else if (localName.equalsIgnoreCase("TextOrderBy"))
	    {
			dto_getsearchcriteriabyuserid.setSaveSETextOrderBy(tempVal);
	    }
	}
	@Override
	public void characters(char[] ch, int start, int length)throws SAXException {
		// Text for one element can arrive in several chunks, so each chunk is appended to the
		// buffer.
		tempVal = tempVal + new String(ch,start,length);
	}

	//Getters
	public static ArrayList<GetSearchCriteriaByUserIDWithFilter> getSearchCriteriaByUserID() {
		// Returns the shared static list itself, so callers see, and can change, the same object
		// the handler fills.
		return getsearchcriteriabyuseridList;
	}

	@Override
	public void endDocument() throws SAXException {
		
	}

	@Override
	public void endPrefixMapping(String prefix) throws SAXException {
		
	}

	/**
	 * Left empty, so whitespace that the parser reports through this callback is dropped and never
	 * reaches tempVal.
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
