/*
 * Contract for a builder that appends raw lists of values under a name and reports its names.
 */
package app.http2;

import java.util.List;
import java.util.Set;

public interface StringValuesBuilder {
    void appendAll(String name, List values);

    Set names();
}
