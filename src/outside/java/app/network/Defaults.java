/*
 * NONE is zero; loading the class also passes DefaultValue.DEFAULT to m.a.
 */
package app.network;

import b6.m;

public abstract class Defaults {

    public static final int NONE;

    static {
        NONE = 0;
        m.a(DefaultValue.DEFAULT);
    }
}
