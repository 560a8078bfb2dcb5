package z5.dD;

/** String holder: each field holds its own name. */
public final class ChuTBpvYsCUv {
    private ChuTBpvYsCUv() {
    }

    public static final String IYfbGvAG = "IYfbGvAG";
    public static final String kERRkPcci = "kERRkPcci";
}
