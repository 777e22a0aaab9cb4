package com.lanleno.startoyota.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Class to support design. It returns a tab height derived from the screen size in pixels.
 */
public class TipoDisp
{
    /**
     * Portrait (width < height) gives a fifteenth of the height, otherwise a tenth, square screens
     * included. Example: 1080x1920 gives 128; 1920x1080 gives 108.
     */
    public static int alt_tabs(Context cont)
    {
        int alt=0;
        DisplayMetrics metrics=cont.getResources().getDisplayMetrics();
        int dx=metrics.widthPixels;
        int dy=metrics.heightPixels;
        if(dx<dy)
        {
            alt=dy/15;
        }
        else
        {
            alt=dy/10;
        }
        return alt;
    }
}
