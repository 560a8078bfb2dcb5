/*
 * Abstract JSON primitive: subclasses give the raw content text and whether it is a string, and
 * toString returns that content with no quotes added, so JsonNull prints null.
 */
package serialization2;

import serialization.SerializerRef;

@SerializerRef(with = JsonPrimitiveSerializer.class)
public abstract class JsonPrimitive extends JsonElement {
    public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();

    public abstract String getContent();

    public abstract boolean isString();

    @Override
    public String toString() {
        return getContent();
    }
}
