/*
 * Generic test on one value: apply answers true or false for a T.
 */
package com.lanleno.startoyota;

public interface IPredicate<T> {
	boolean apply(T type);
}
