/*
 * Two custom permission names, kept as string constants in a nested permission class.
 */
package com.lanleno.startoyota;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanleno.startoyota.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.lanleno.startoyota.permission.MAPS_RECEIVE";
    }
}
