package app.strings;

/** Obfuscated constant holder: each field holds its own name. */
public final class dLNEWkFwOfAEoc {
    public static final String iTSrzCNMKwSM = "iTSrzCNMKwSM";
}
