package app.constants;

/** String holder: each field holds its own name. */
public final class SaSWmbpMQxZhf {
    private SaSWmbpMQxZhf() {
    }

    public static final String QyisOOKAfdneWR = "QyisOOKAfdneWR";
    public static final String eJEBP = "eJEBP";
    public static final String zdMMan = "zdMMan";
}
