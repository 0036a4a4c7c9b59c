/*
 * Exposes the app's custom messaging permission name as a compile-time string constant.
 */
package com.zenvitix.android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zenvitix.android.permission.C2D_MESSAGE";
    }
}
