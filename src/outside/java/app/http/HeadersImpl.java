/*
 * Wraps a map as Headers through w3.q, and prints as "Headers" followed by what a() returns.
 */
package app.http;

import java.util.Map;

public final class HeadersImpl extends w3.q implements Headers {
    public HeadersImpl(Map map) {
        super(map);
    }

    @Override
    public final String toString() {
        return "Headers " + a();
    }
}
