/*
 * Abstract root of the JSON element types, serialized through JsonElementSerializer via
 * SerializerRef.
 */
package serialization2;

import serialization.SerializerRef;

@SerializerRef(with = JsonElementSerializer.class)
public abstract class JsonElement {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
