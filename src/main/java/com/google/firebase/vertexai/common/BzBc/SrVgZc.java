/*
 * Six public string constants, each equal to its own field name, in a class that cannot be
 * instantiated because its only constructor is private.
 */
package com.google.firebase.vertexai.common.BzBc;

/** String holder: each field holds its own name. */
public final class SrVgZc {
    private SrVgZc() {
    }

    public static final String IfvhW = "IfvhW";
    public static final String VwIlRcvLYrEQ = "VwIlRcvLYrEQ";
    public static final String gKUeTRJtSDewLmO = "gKUeTRJtSDewLmO";
    public static final String jqOFrtr = "jqOFrtr";
    public static final String jzzQFQrMw = "jzzQFQrMw";
    public static final String qAYoFdIXOiSYOC = "qAYoFdIXOiSYOC";
}
