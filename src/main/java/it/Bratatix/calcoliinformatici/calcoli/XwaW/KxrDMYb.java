package it.Bratatix.calcoliinformatici.calcoli.XwaW;

/** String holder: each field holds its own name. */
public final class KxrDMYb {
    private KxrDMYb() {
    }

    public static final String TJqUwAEcYBBxy = "TJqUwAEcYBBxy";
    public static final String fQjHafFnYyTP = "fQjHafFnYyTP";
    public static final String izQUjOocZt = "izQUjOocZt";
    public static final String sMBplIXM = "sMBplIXM";
}
