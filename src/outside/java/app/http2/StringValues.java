/*
 * Read-only named string values: lookup by name, the set of names, an emptiness check, case
 * handling and forEach iteration.
 */
package app.http2;

import java.util.Set;

public interface StringValues {
    StringValuesCompanion Companion = StringValuesCompanion.INSTANCE;

    Set names();

    boolean isCaseInsensitive();

    void forEach(o6.o_2 body);

    String get(String name);

    boolean isEmpty();
}
