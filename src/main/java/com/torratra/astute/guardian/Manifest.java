/*
 * Exposes one app-scoped permission name, C2D_MESSAGE, as a string constant.
 */
package com.torratra.astute.guardian;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.torratra.astute.guardian.permission.C2D_MESSAGE";
    }
}
