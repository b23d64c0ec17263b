/*
 * Exposes one custom permission name as a string constant.
 */
package com.melrobex.tamode.pro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melrobex.tamode.pro.permission.C2D_MESSAGE";
    }
}
