/*
 * Companion accessor; serializer() always returns the shared JsonPrimitiveSerializer.INSTANCE
 * object.
 */
package serialization2;

import serialization.Serializer;

public final class JsonPrimitiveCompanion {
    public final Serializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
