/*
 * StoreDetails declares no fields or methods, so its instances carry no data.
 */
package com.lanleno.startoyota.dto;

public class StoreDetails {

}
