/*
 * Wraps a map as Parameters through w3.q, and prints as "Parameters" followed by what a() returns.
 */
package app.http;

import java.util.Map;

public final class ParametersImpl extends w3.q implements Parameters {
    public ParametersImpl(Map map) {
        super(map);
    }

    @Override
    public final String toString() {
        return "Parameters " + a();
    }
}
