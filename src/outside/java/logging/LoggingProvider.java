/*
 * Supplies one of two logger factories chosen by kind: 1 builds a LoggerRegistry and any other
 * value builds an h. a returns the stored factory cast to match its kind. b returns a fixed
 * version string for kind 0 and throws UnsupportedOperationException for any other kind.
 */
package logging;

import a8.h;

import java.util.concurrent.ConcurrentHashMap;

public final class LoggingProvider implements l8.a_2 {
    public final int kind;
    public final h8.a_2 factory;

    public LoggingProvider(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.factory = new LoggerRegistry();
                new ConcurrentHashMap();
                new ThreadLocal();
                new ThreadContext();
                return;
            default:
                this.factory = new h();
                new ConcurrentHashMap();
                return;
        }
    }

    @Override // l8.a_2
    public final h8.a_2 a() {
        // kind needs to be 0 or 1 to line up with the constructor. Here 0 casts to h and every
        // other value casts to LoggerRegistry, while the constructor builds an h for every value
        // except 1.
        switch (this.kind) {
            case 0:
                return (h) this.factory;
            default:
                return (LoggerRegistry) this.factory;
        }
    }

    @Override // l8.a_2
    public final String b() {
        switch (this.kind) {
            case 0:
                return "2.0.99";
            default:
                throw new UnsupportedOperationException();
        }
    }
}
