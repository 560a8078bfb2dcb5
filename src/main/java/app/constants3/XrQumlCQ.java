package app.constants3;

/** String holder: each field holds its own name. */
public final class XrQumlCQ {
    private XrQumlCQ() {
    }

    public static final String FBHuabdc = "FBHuabdc";
    public static final String ReoBLZnVsadky = "ReoBLZnVsadky";
}
