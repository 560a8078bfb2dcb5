package app.http2.HG;

/** String holder: each field holds its own name. */
public final class pyWTUBBL {
    private pyWTUBBL() {
    }

    public static final String TNXDwCHFDKgcrSH = "TNXDwCHFDKgcrSH";
    public static final String aXsDwoOmzZq = "aXsDwoOmzZq";
    public static final String rGWqEZWbXphrpaP = "rGWqEZWbXphrpaP";
}
