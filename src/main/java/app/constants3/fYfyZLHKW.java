package app.constants3;

/** String holder: each field holds its own name. */
public final class fYfyZLHKW {
    private fYfyZLHKW() {
    }

    public static final String EqtQN = "EqtQN";
    public static final String OHuWkkwWfORx = "OHuWkkwWfORx";
}
