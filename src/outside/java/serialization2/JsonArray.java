/*
 * JsonContainer subclass adding no state; construction forwards schema node and mapping info.
 */
package serialization2;

import mapping.MappingInfo;

public final class JsonArray extends JsonContainer {
    public JsonArray(SchemaNode schemaNode, MappingInfo mappingInfo) {
        super(schemaNode, mappingInfo);
    }
}
