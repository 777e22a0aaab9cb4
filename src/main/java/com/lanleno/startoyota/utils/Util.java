package com.lanleno.startoyota.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All the Reusable logcat messages and functions .
 */
public final class Util
{
    /**
     * Prefix for every key written by saveArray and read by loadArray and removePreference;
     * changing it hides earlier saved data.
     */
    public static String projectnamepref = "startoyota_";

    //Lifecycle log messages can be traced using this method.
    //Lifecycle log messages will carry on the execution sequence.
    public static void recLifeCycle(Class<?> callingClass, LifecycleState state)
    {
        String note = null;

        switch (state)
        {
            case CALL_TO_SUPER:
                note = "Call";
                break;
            case RETURN_FROM_SUPER:
                note = "Return";
                break;
        }

        recLifeCycle(callingClass, note);
    }

    public enum LifecycleState
    {

        CALL_TO_SUPER, RETURN_FROM_SUPER
    }

    private static void recLifeCycle(Class<?> callingClass, String note)
    {
        String className = callingClass.getSimpleName();
        // Index 4 points at the method that called the public overload. It only holds while that
        // overload is the sole caller of this method.
        String methodName = Thread.currentThread().getStackTrace()[4].getMethodName();
        Log.i("LifecycleLog", className + "." + methodName + (TextUtils.isEmpty(note) ? "" : " / " + note));
    }

    /**
     * This function checks the text as valid email address. If it is a valid one , it returns the true value otherwise false. .
     */
    public final static boolean isValidEmail(CharSequence target)
    {
        // A null target gives false instead of reaching the matcher.
        return (target == null) ? false : android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * True only when num has no space and no character outside A-Z, a-z and 0-9. Example: "AB12"
     * gives true; "AB 12" and "AB-12" give false. A null num throws.
     */
    public final static boolean containAlphanumericNoSpace(String num)
    {
        boolean flag = false;
        boolean containsSpace = num.contains(" ");
        if(!containsSpace)
        {
            Pattern p = Pattern.compile("[^A-Za-z0-9]");
            Matcher m = p.matcher(num);
            boolean b = false;

            while (m.find())
            {
                b = true;
                break;
            }

            if (!b)
            {
                Log.i("test", "contains n");
                flag = true;
            }
            else
            {
                Log.i("test", "contains s");
            }
        }
        return flag;
    }

    // Function to load shared preferences for an array.
    public static String[] loadArray(String arrayName, Context mContext)
    {
        SharedPreferences prefs = mContext.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        // Keys follow <prefix><name>_size and <prefix><name>_<i>. Example: "cars" with two items
        // uses startoyota_cars_size = 2, then startoyota_cars_0 and startoyota_cars_1. No size key
        // gives an empty array; a missing item reads as null.
        int size = prefs.getInt(projectnamepref + arrayName + "_size", 0);
        Log.i("test", "Size LOAD ARRAY::" + size);
        String array[] = new String[size];
        for (int i = 0; i < size; i++)
            array[i] = prefs.getString(projectnamepref + arrayName + "_" + i, null);
        return array;
    }

    public static void removePreference(String arrayName, Context mContext)
    {
        SharedPreferences prefs = mContext.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        int size = prefs.getInt(projectnamepref + arrayName + "_size", 0);
        // Only the item keys go; the _size key stays, so a later loadArray returns that many
        // nulls.
        for (int i = 0; i < size; i++)
            editor.remove(projectnamepref + arrayName + "_" + i).commit();
    }

    //Function to save shared preferences for an array.
    public static boolean saveArray(List<String> array, String arrayName, Context mContext)
    {
        SharedPreferences prefs = mContext.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Saving fewer items than before leaves the higher-index keys behind. loadArray reads only
        // up to the stored size, so they stay hidden.
        editor.putInt(projectnamepref + arrayName + "_size", array.size());
        for (int i = 0; i < array.size(); i++)
            editor.putString(projectnamepref + arrayName + "_" + i, array.get(i));
        // Size and items are written in one commit, and the result tells whether the write reached
        // storage.
        return editor.commit();
    }

    /**
     * Location Services
     **/
    public static String GetUrl(Activity activity, String addurl)
    {
        // Gives a maps URL of the form ...saddr=<lat>,<lng>&daddr=<addurl>, with addurl appended
        // as given. Example: a fix at 40.7,-73.9 with "X" gives saddr=40.7,-73.9&daddr=X. With no
        // fix it shows a toast and returns an empty string.
        String url = "";

        url += "http://maps.google.com/maps?" + "saddr=";// from

        Location location = Util.getLocation(activity);
        if (location != null)
        {
            url += location.getLatitude() + "," + location.getLongitude() + "&" + "daddr=";// to

            url += addurl;
        }
        else
        {
            Toast.makeText(activity.getApplicationContext(), "Directions feature needs GPS or Network Connection to be turned on.", Toast.LENGTH_LONG).show();
            url = "";
        }
        return url;
    }

    public static Location getLocation(Activity activity)
    {
        LocationManager locationManager;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location loc = null;
        List<String> proList = locationManager.getProviders(false);

        // With no providers at all, the result is null.
        if (proList.size() == 0)
            return loc;

        // Prefer the first provider when it is GPS, otherwise fall back to the second one.
        String locationProvider = proList.get(0);
        if (!LocationManager.GPS_PROVIDER.equals(locationProvider) && proList.size() > 1)
        {
            locationProvider = proList.get(1);
        }
        // One update is requested on the calling thread, which needs a Looper, such as the main
        // thread; the listener is dropped once it comes. The returned value is only the last known
        // fix and can be null.
        locationManager.requestSingleUpdate(locationProvider, new MyLocationListener(), null);
        loc = locationManager.getLastKnownLocation(locationProvider);
        return loc;
    }

    /**
     * Every callback is empty; the location is read only through getLastKnownLocation.
     */
    static private class MyLocationListener implements LocationListener
    {
        public void onLocationChanged(Location location)
        {
        }

        public void onStatusChanged(String provider, int status, Bundle extras)
        {
        }

        public void onProviderEnabled(String provider)
        {
        }

        public void onProviderDisabled(String provider)
        {
        }
    }
}
