/*
 * KSerializer that also exposes serializers for its children and for its type parameters.
 */
package serialization.internal;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
