/*
 * Empty entry point: running main does nothing.
 */
package com.lanleno.startoyota;

public class Snippet {
	public static void main(String[] args) {
	}
}
