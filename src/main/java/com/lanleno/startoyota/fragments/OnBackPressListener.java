/*
 * Implementations return true when they consumed a back press.
 */
package com.lanleno.startoyota.fragments;

public interface OnBackPressListener {

    public boolean onBackPressed();
}
