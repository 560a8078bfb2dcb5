/*
 * Holds one shared Settings built from five b6.v.a values and false.
 */
package app.mapping;

import b6.v;

public abstract class DefaultSettings {
    public static final Settings defaults = new Settings(v.a, v.a, v.a, v.a, v.a, false);
}
