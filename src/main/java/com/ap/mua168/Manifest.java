/*
 * Defines the name of a custom permission as a string constant.
 */
package com.ap.mua168;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ap.mua168.permission.C2D_MESSAGE";
    }
}
