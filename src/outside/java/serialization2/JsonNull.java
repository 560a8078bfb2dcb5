/*
 * Single shared primitive whose content is the text null while isString reports false, marking it
 * as no string value; serializer() returns JsonNullSerializer.INSTANCE.
 */
package serialization2;

import serialization.Serializer;
import serialization.SerializerRef;

@SerializerRef(with = JsonNullSerializer.class)
public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String getContent() {
        return "null";
    }

    @Override
    public final boolean isString() {
        return false;
    }

    public final Serializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
