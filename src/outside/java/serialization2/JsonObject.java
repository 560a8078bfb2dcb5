/*
 * JsonContainer subclass with no members beyond a constructor passing both arguments upward.
 */
package serialization2;

import mapping.MappingInfo;

public final class JsonObject extends JsonContainer {
    public JsonObject(SchemaNode schemaNode, MappingInfo mappingInfo) {
        super(schemaNode, mappingInfo);
    }
}
