/*
 * Wraps each server method the app uses as a static, blocking call. url builds the request address
 * and get downloads the whole answer. Then either parse feeds the answer to a SAX handler or
 * callText strips it to its bare text. List answers are read from the handler class's static
 * getter only after parsing succeeds, so a failed download or parse yields null rather than a
 * partial list. Several calls add the shared inventory type radiovalue, and the store calls use
 * the keys saved in saveneareststoreList. Nothing here changes threads, so on Android callers must
 * run these off the main thread.
 */
package com.lanleno.startoyota.apimanager;

import android.content.Context;
import android.util.Log;

import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.AddSearchCWithFilter;
import com.lanleno.startoyota.dto.GetDSWDistance;
import com.lanleno.startoyota.dto.GetDistinctColumns;
import com.lanleno.startoyota.dto.GetInventoryGroup;
import com.lanleno.startoyota.dto.GetNewInventory;
import com.lanleno.startoyota.dto.GetSearchCriteriaByUserIDWithFilter;
import com.lanleno.startoyota.dto.GetUAndVReferenceByUserID;
import com.lanleno.startoyota.dto.GetVehicleDetail;
import com.lanleno.startoyota.dto.NewInventoryDropDown;

import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

/**
 * Client of the dealership's XML web service. Each call is a GET of WS_URL + method name with
 * URL-encoded parameters; the XML answer goes through the handler for its shape. A call that
 * fails returns null (false, 0 or "" for the plain answers).
 */
public class NYAutoGiantWebService {

    /** Base address, set at start from the ws_url setting or the ws.url system property. */
    public static String WS_URL;

    /**
     * radiovalue is sent as inventoryType, so the list follows the new/used/all choice held in the
     * application.
     */
    public static ArrayList<GetInventoryGroup> callGetInventoryGroup(Context ctx, String filter, int page, String orderBy) {
        return inventory(url("GetInventoryGroup", "filter", filter, "page", page, "orderBy", orderBy,
                "inventoryType", NYAutoGiantApplication.radiovalue));
    }

    /**
     * Same paging, filter and ordering as callGetInventoryGroup, narrowed by the free text.
     */
    public static ArrayList<GetInventoryGroup> callGetTextSearchResultsWithAddedFilter(String text, Context ctx, int page, String filter, String orderBy) {
        return inventory(url("GetTextSearchResults", "text", text, "filter", filter, "page", page, "orderBy", orderBy,
                "inventoryType", NYAutoGiantApplication.radiovalue));
    }

    /** The saved nearest store's new inventory. */
    public static ArrayList<GetInventoryGroup> callSearchResultGetNewInventory(Context ctx, String filter, int page, String orderBy) {
        // saveneareststoreList must already hold its first two entries, the New and Used
        // dealership keys, or get throws IndexOutOfBoundsException.
        return storeInventory(NYAutoGiantApplication.saveneareststoreList.get(0), filter, page, orderBy);
    }

    /** The saved nearest store's used inventory. */
    public static ArrayList<GetInventoryGroup> callSearchResultGetUsedInventory(Context ctx, String filter, int page, String orderBy) {
        return storeInventory(NYAutoGiantApplication.saveneareststoreList.get(1), filter, page, orderBy);
    }

    /** The saved nearest store's new and used inventory. */
    public static ArrayList<GetInventoryGroup> callSearchResultGetNewAndUsedInventory(Context ctx, String filter, int page, String orderBy) {
        // The two keys are joined with a comma, which url encodes: keys 12 and 34 go out as
        // dealershipKeys=12%2C34.
        return storeInventory(NYAutoGiantApplication.saveneareststoreList.get(0) + "," + NYAutoGiantApplication.saveneareststoreList.get(1),
                filter, page, orderBy);
    }

    private static ArrayList<GetInventoryGroup> storeInventory(String dealershipKeys, String filter, int page, String orderBy) {
        // No inventoryType is sent here; the kind of stock depends on which dealership keys are
        // passed.
        return inventory(url("GetDealershipInventory", "dealershipKeys", dealershipKeys, "filter", filter, "page", page, "orderBy", orderBy));
    }

    private static ArrayList<GetInventoryGroup> inventory(String url) {
        // Each call gets a new handler, but the results come back through a static getter, read
        // only after parse reports success.
        return parse(url, new GetInventoryGroupXMLHandler()) ? GetInventoryGroupXMLHandler.getInventoryGroup() : null;
    }

    public static ArrayList<GetVehicleDetail> callGetVehicleDetail(Context ctx, int vehicleKey, int webKey) {
        return parse(url("GetVehicleDetail", "vehicleKey", vehicleKey, "webKey", webKey), new GetVehicleDetailXMLHandler())
                ? GetVehicleDetailXMLHandler.getVehicleDetail() : null;
    }

    /** Vehicle categories with their counts; the total goes to VEHICLESINVENTORYCOUNT. */
    public static ArrayList<GetNewInventory> callGetNewInventory(Context ctx) {
        return parse(url("GetCategories", "inventoryType", NYAutoGiantApplication.radiovalue), new GetNewInventoryXMLHandler())
                ? GetNewInventoryXMLHandler.getNewInventory() : null;
    }

    /** The distinct values of one column among the vehicles the filter keeps. */
    public static ArrayList<GetDistinctColumns> callGetDistinctColumns(Context ctx, String column, String filter) {
        return parse(url("GetDistinctColumn", "column", column, "filter", filter, "inventoryType", NYAutoGiantApplication.radiovalue),
                new GetDistinctColumnsXMLHandler()) ? GetDistinctColumnsXMLHandler.getDistinctColumn() : null;
    }

    /** Vehicle counts per make or per model ("Make" or "Model") among the vehicles the filter keeps. */
    public static ArrayList<NewInventoryDropDown> callGetNewInventoryDD(Context ctx, String column, String filter) {
        return parse(url("GetMakeModelCount", "column", column, "filter", filter, "inventoryType", NYAutoGiantApplication.radiovalue),
                new GetNewInventoryDDXMLHandler()) ? GetNewInventoryDDXMLHandler.getNewInventoryDD() : null;
    }

    /** The group's stores, nearest to the point first. */
    public static ArrayList<GetDSWDistance> callGetDSWDistance(Context ctx, double latitude, double longitude) {
        return parse(url("GetStoresByDistance", "lat", latitude, "lng", longitude), new GetDSWDistanceXMLHandler())
                ? GetDSWDistanceXMLHandler.getDSWDistance() : null;
    }

    /** The user id for this e-mail and password, 0 when they are refused. */
    public static long callSignIn(String email, String password) {
        String answer = callText(url("SignIn", "email", email, "password", password));
        // An empty answer, from a refusal or a failed request, gives 0. Any other answer must be a
        // number for Long.parseLong: "1234" gives user 1234.
        return answer.length() > 0 ? Long.parseLong(answer) : 0;
    }

    public static ArrayList<GetUAndVReferenceByUserID> callGetUAndVReferenceByUserID(long userId) {
        return parse(url("GetUAndVReferenceByUserID", "userId", userId), new GetUAndVReferenceByUserIDXMLHandler())
                ? GetUAndVReferenceByUserIDXMLHandler.getUAndVReferenceByUserID() : null;
    }

    /** Saves the car for the user; false when it was not saved. */
    public static boolean callAddUAndVReference(long userId, int vehicleKey) {
        // Only the exact text "true" counts; "True", "false" or the "" of a failed call all give
        // false.
        return "true".equals(callText(url("AddUAndVReference", "userId", userId, "vehicleKey", vehicleKey)));
    }

    public static boolean callDeleteUAndVReference(long userXrefVehicleKeyID) {
        return "true".equals(callText(url("DeleteUAndVReference", "id", userXrefVehicleKeyID)));
    }

    public static ArrayList<GetSearchCriteriaByUserIDWithFilter> callGetSearchCriteriaByUserIDWithFilter(long userId) {
        return parse(url("GetSearchCriteriaByUserIDWithFilter", "userId", userId), new GetSearchCriteriaByUserIDWithFilterXMLHandler())
                ? GetSearchCriteriaByUserIDWithFilterXMLHandler.getSearchCriteriaByUserID() : null;
    }

    public static boolean callDeleteSearchCriteria(long mobileAppSearchID) {
        return "true".equals(callText(url("DeleteSearchCriteria", "id", mobileAppSearchID)));
    }

    /** Saves each search; answers the id of the last one saved. */
    public static String callAddSearchCriteriaWithFiltering(ArrayList<AddSearchCWithFilter> searches) {
        // Starts empty, so an empty list returns "" without sending any request.
        String answer = "";
        for (AddSearchCWithFilter s : searches) {
            // One request per search; each answer replaces the one before, so only the last
            // search's reply is returned. Null strings go out as empty values, and unset numbers
            // as 0.
            answer = callText(url("AddSearchCriteriaWithFiltering", "SearchID", s.getSearchID(), "UserID", s.getUserID(),
                    "DeviceID", s.getDeviceID(), "SearchName", s.getSearchName(), "Make", s.getMake(), "Model", s.getModel(),
                    "Year", s.getYear(), "PriceMin", s.getPricemin(), "PriceMax", s.getPricemax(),
                    "MileageMin", s.getMileagemin(), "MileageMax", s.getMileagemax(), "IntColor", s.getIntcolor(),
                    "ExtColor", s.getExtcolor(), "Trim", s.getTrim(), "Category", s.getCategory(), "Location", s.getLocation(),
                    "TextSearch", s.getTextSearch(), "WebKey", s.getWebkey(), "InventoryType", s.getInventoryType(),
                    "Filter", s.getFilter(), "OrderBy", s.getOrderby()));
        }
        return answer;
    }

    /** WS_URL + method + "?" + the name/value pairs, URL-encoded; a null value is sent empty. */
    private static String url(String method, Object... namesAndValues) {
        // WS_URL must be set before the first call, as the application's onCreate does. The method
        // name is appended directly, so WS_URL must end where a method name can follow.
        StringBuilder url = new StringBuilder(WS_URL).append(method);
        try {
            // Arguments come in name/value pairs, so their count must be even. Example:
            // url("SignIn", "email", "a b", "password", "x") gives WS_URL +
            // "SignIn?email=a+b&password=x", since URLEncoder writes a space as '+'. With no
            // pairs, no '?' is added.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Object value = namesAndValues[i + 1];
                url.append(i == 0 ? '?' : '&').append(namesAndValues[i]).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
        return url.toString();
    }

    private static byte[] get(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads until read returns -1 at the end of the stream; the whole body is held in
            // memory before any parsing.
            for (int n; (n = in.read(buffer)) > 0; )
                body.write(buffer, 0, n);
            return body.toByteArray();
        } finally {
            // Closed in finally, so a failed read still releases the stream.
            in.close();
        }
    }

    /** Parses the answer with the handler (namespace-aware, as the handlers match localName). */
    private static boolean parse(String url, DefaultHandler handler) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            // The body is fully downloaded before the parser starts. A download error and a parse
            // error both end in the catch below, where the call returns false.
            factory.newSAXParser().parse(new ByteArrayInputStream(get(url)), handler);
            return true;
        } catch (Exception e) {
            // Failures are logged with the request address as the message and reach the caller
            // only as the false result.
            Log.e("NYAutoGiantWebService", url, e);
            return false;
        }
    }

    /** The text of a one-element answer such as &lt;boolean&gt;true&lt;/boolean&gt;; "" on failure. */
    private static String callText(String url) {
        try {
            // The regex removes every tag, including an XML declaration: "<?xml
            // version="1.0"?><long>42</long>" becomes "42". The body is decoded as UTF-8.
            return new String(get(url), "UTF-8").replaceAll("<[^>]*>", "").trim();
        } catch (Exception e) {
            Log.e("NYAutoGiantWebService", url, e);
            return "";
        }
    }
}
