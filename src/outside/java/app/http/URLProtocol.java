/*
 * Describes a URL scheme by its lower-case name and default port, and at class load registers five
 * schemes in a lookup map keyed by name. The constructor rejects any name that has a character
 * which changes under lower-casing. Equality and hashCode use both name and port, so two instances
 * with the same name but different ports are not equal.
 */
package app.http;

import java.util.LinkedHashMap;

public final class URLProtocol {
    public static final URLProtocolCompanion Companion;
    public static final URLProtocol HTTP;
    public static final LinkedHashMap byName;
    public final int defaultPort;
    public final String name;

    static {
        URLProtocolCompanion uRLProtocolCompanion = new URLProtocolCompanion();
        Companion = uRLProtocolCompanion;
        URLProtocol uRLProtocol = new URLProtocol("http", 80);
        HTTP = uRLProtocol;
        // The order here becomes the map's iteration order, because a LinkedHashMap keeps
        // insertion order; only HTTP also gets its own field.
        Iterable asIterable = b6.m.n(new URLProtocol[]{uRLProtocol, new URLProtocol("https", 443), new URLProtocol("ws", 80), new URLProtocol("wss", 443), new URLProtocol("socks", 1080)});
        int mapCapacity = b6.c0_2.I(b6.n.G(asIterable, 10));
        // The initial capacity never goes below 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object obj : asIterable) {
            // A later entry with the same name would replace an earlier one; the five names here
            // are all distinct.
            linkedHashMap.put(((URLProtocol) obj).name, obj);
        }
        byName = linkedHashMap;
    }

    public URLProtocol(String str, int i) {
        this.name = str;
        this.defaultPort = i;
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            // Each char is checked on its own: "http" passes, while "HTTP" throws at 'H'. The
            // fields are already assigned when the exception is thrown.
            if (Character.toLowerCase(charAt) != charAt) {
                throw new IllegalArgumentException("All characters should be lower case");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof URLProtocol) {
            URLProtocol uRLProtocol = (URLProtocol) obj;
            return this.name.equals(uRLProtocol.name) && this.defaultPort == uRLProtocol.defaultPort;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.defaultPort;
    }

    @Override
    public final String toString() {
        return "URLProtocol(name=" + this.name + ", defaultPort=" + this.defaultPort + ")";
    }
}
