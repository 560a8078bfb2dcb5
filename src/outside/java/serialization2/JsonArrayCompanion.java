/*
 * Companion accessor whose serializer() always returns the shared JsonArraySerializer instance.
 */
package serialization2;

import serialization.Serializer;

public final class JsonArrayCompanion {
    public final Serializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
