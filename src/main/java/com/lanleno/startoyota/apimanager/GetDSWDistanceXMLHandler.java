/*
 * Turns a response made of Table elements into GetDSWDistance objects, one per Table, filling
 * their fields from child elements as each child closes. startElement opens a new object at Table
 * and resets the text buffer, characters appends text that may arrive in several chunks, and
 * endElement stores the buffer in the field named by the closing element. Results go to a static
 * list that each new handler instance replaces, so getDSWDistance returns the list of the most
 * recently constructed handler and is read after parsing finishes.
 */
package com.lanleno.startoyota.apimanager;

import com.lanleno.startoyota.dto.GetDSWDistance;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetDSWDistanceXMLHandler extends DefaultHandler implements ContentHandler
{
	private static ArrayList<GetDSWDistance> dswdistanceList;
	private GetDSWDistance dto_dswdistance;
	private String tempVal;	
	/**
	 * NewDealership and UsedDealership both contain a Key child; these flags record which of them
	 * was opened, so the Key goes to the right field.
	 */
	private boolean newDealershipflag = false;
	private boolean usedDealershipflag = false;

	

	public GetDSWDistanceXMLHandler() 
	{
		dswdistanceList = new ArrayList<GetDSWDistance>();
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

		if(localName.equalsIgnoreCase("Table"))
		{
			dto_dswdistance = new GetDSWDistance();
		}
		else if(localName.equalsIgnoreCase("UsedDealership"))
		{
			usedDealershipflag = true;
		}
		else if(localName.equalsIgnoreCase("NewDealership"))
		{
			newDealershipflag = true;
		}
		
		// The buffer is cleared at every element start, so a closing tag sees only the text
		// written since the last opening tag.
		tempVal = "";
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException 
	{

		if (localName.equalsIgnoreCase("Table")) 
		{
			dswdistanceList.add(dto_dswdistance);
		}
		else if (localName.equalsIgnoreCase("Key")) 
		{
			// Each flag is cleared once used, so a later Key under the other dealership element is
			// not written into this field; a Key that comes while neither flag is set is ignored.
			if(newDealershipflag)
			{
				dto_dswdistance.setNewDealershipKey(tempVal);
				newDealershipflag = false;
			}
			if(usedDealershipflag)
			{
				dto_dswdistance.setUsedDealershipKey(tempVal);
				usedDealershipflag = false;
			}
		}
		else if (localName.equalsIgnoreCase("WebKey")) 
		{
			dto_dswdistance.setWebKey(tempVal);
		}
		else if (localName.equalsIgnoreCase("WebName")) 
		{
			dto_dswdistance.setWebName(tempVal);
		}
		else if (localName.equalsIgnoreCase("StreetAddress")) 
		{
			dto_dswdistance.setStreetAddress(tempVal);
		}
		else if (localName.equalsIgnoreCase("City")) 
		{
			dto_dswdistance.setCity(tempVal);
		}
		else if (localName.equalsIgnoreCase("State")) 
		{
			dto_dswdistance.setState(tempVal);
		}
		else if (localName.equalsIgnoreCase("Phone")) 
		{
			dto_dswdistance.setPhone(tempVal);
		}
		else if (localName.equalsIgnoreCase("Zip")) 
		{
			dto_dswdistance.setZip(tempVal);
		}
		else if (localName.equalsIgnoreCase("Lat")) 
		{
			dto_dswdistance.setLat(tempVal);
		}
		else if (localName.equalsIgnoreCase("Long")) 
		{
			dto_dswdistance.setLongi(tempVal);
		}
		else if (localName.equalsIgnoreCase("Distance")) 
		{
			dto_dswdistance.setDistance(tempVal);
		}
		
		
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException 
	{
		// SAX may split one text node across several calls, so the chunks are joined instead of
		// the last one replacing the rest.
		tempVal = tempVal+ new String(ch, start, length);
	}

	public static ArrayList<GetDSWDistance> getDSWDistance()
	{
		return dswdistanceList;
	}

}
