package g8.gi;

/** Obfuscated constant holder: each field holds its own name. */
public final class CiApWVVP {
    public static final String JGFtubmqUfDbUv = "JGFtubmqUfDbUv";
    public static final String ELgRrRaYocGGrBU = "ELgRrRaYocGGrBU";
    public static final String kzeYSsrh = "kzeYSsrh";
}
