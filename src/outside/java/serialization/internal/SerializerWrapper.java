/*
 * Holds one KSerializer in a final field that the constructor sets once.
 */
package serialization.internal;

import kotlinx.serialization.KSerializer;

public final class SerializerWrapper {
    public final KSerializer serializer;

    public SerializerWrapper(KSerializer serializer) {
        this.serializer = serializer;
    }
}
