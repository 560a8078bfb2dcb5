/*
 * A value type for a protocol name with major and minor version numbers, with five shared
 * constants created at class load. Two instances are equal when name, major and minor all match.
 * hashCode mixes the same three fields, and toString prints name/major.minor, so HTTP_1_1 prints
 * HTTP/1.1.
 */
package app.http;

public final class HttpProtocolVersion {
    public static final HttpProtocolVersionCompanion Companion;
    public static final HttpProtocolVersion HTTP_1_0;
    public static final HttpProtocolVersion HTTP_1_1;
    public static final HttpProtocolVersion HTTP_2_0;
    public static final HttpProtocolVersion QUIC_1;
    public static final HttpProtocolVersion SPDY_3;
    public final int major;
    public final int minor;
    public final String name;

    static {
        HttpProtocolVersionCompanion httpProtocolVersionCompanion = new HttpProtocolVersionCompanion();
        Companion = httpProtocolVersionCompanion;
        HTTP_2_0 = new HttpProtocolVersion("HTTP", 2, 0);
        HTTP_1_1 = new HttpProtocolVersion("HTTP", 1, 1);
        HTTP_1_0 = new HttpProtocolVersion("HTTP", 1, 0);
        SPDY_3 = new HttpProtocolVersion("SPDY", 3, 0);
        QUIC_1 = new HttpProtocolVersion("QUIC", 1, 0);
    }

    /**
     * No checks are made here; a null name makes equals and hashCode throw later.
     */
    public HttpProtocolVersion(String str, int i, int i2) {
        this.name = str;
        this.major = i;
        this.minor = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HttpProtocolVersion) {
            HttpProtocolVersion httpProtocolVersion = (HttpProtocolVersion) obj;
            return this.name.equals(httpProtocolVersion.name) && this.major == httpProtocolVersion.major && this.minor == httpProtocolVersion.minor;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For HTTP 1.1 this is (h*31 + 1)*31 + 1, where h is the hash of "HTTP"; int overflow
        // simply wraps around.
        return (((this.name.hashCode() * 31) + this.major) * 31) + this.minor;
    }

    @Override
    public final String toString() {
        return this.name + "/" + this.major + "." + this.minor;
    }
}
