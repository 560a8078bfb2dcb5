/*
 * Holds only static string constants; the private constructor blocks instances, so code reaches
 * the values through the class name.
 */
package it.lannono.debugutils.ZqsC;

/** String holder: each field holds its own name. */
public final class oqxMHuyAXLzS {
    private oqxMHuyAXLzS() {
    }

    public static final String VPTavoyYM = "VPTavoyYM";
    public static final String fdXCMHDR = "fdXCMHDR";
    public static final String hJZUzqW = "hJZUzqW";
    public static final String lXZdfzSum = "lXZdfzSum";
    public static final String vMZ = "vMZ";
    public static final String vitFumrqnsOfeQ = "vitFumrqnsOfeQ";
}
