/*
 * Exposes the C2D_MESSAGE permission name as a nested string constant.
 */
package com.cybelio.aquazee;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.cybelio.aquazee.permission.C2D_MESSAGE";
    }
}
