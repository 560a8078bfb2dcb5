package app.widgets.text;

/** String holder: each field holds its own name. */
public final class fYruBvbNXFUCa {
    private fYruBvbNXFUCa() {
    }

    public static final String EsznXx = "EsznXx";
    public static final String dvyllgyOPmPul = "dvyllgyOPmPul";
    public static final String reBexiL = "reBexiL";
}
