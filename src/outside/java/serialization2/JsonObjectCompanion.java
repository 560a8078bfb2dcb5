/*
 * Companion accessor; serializer() always gives JsonObjectSerializer.INSTANCE, the one shared
 * serializer.
 */
package serialization2;

import serialization.Serializer;

public final class JsonObjectCompanion {
    public final Serializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
