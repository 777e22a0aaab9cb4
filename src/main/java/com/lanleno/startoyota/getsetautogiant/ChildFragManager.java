/*
 * A plain holder that pairs a Fragment with a title string and an integer position. The fields are
 * public and can also be reached through getters and setters, which store and return values with
 * no checks.
 */
package com.lanleno.startoyota.getsetautogiant;

import android.support.v4.app.Fragment;

/**
 * Holds a child fragment together with its title and position.
 */
public class ChildFragManager
{
    public Fragment frg;
    public String frg_title;
    public int child_frg_position;

    public Fragment getFrg()
    {
        return frg;
    }

    public void setFrg(Fragment frg)
    {
        this.frg = frg;
    }

    public String getFrg_title()
    {
        return frg_title;
    }

    public void setFrg_title(String frg_title)
    {
        this.frg_title = frg_title;
    }

    public int getChild_frg_position()
    {
        return child_frg_position;
    }

    public void setChild_frg_position(int child_frg_position)
    {
        this.child_frg_position = child_frg_position;
    }
}
