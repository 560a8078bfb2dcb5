/*
 * Base for serializers that decode into a mutable builder and then turn the builder into the final
 * value; subclasses supply builder creation, per-element reads and that conversion.
 * Deserialization goes through decodeCollection.
 */
package serialization.internal;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer implements KSerializer {
    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return decodeCollection(decoder);
    }

    public abstract int size(Object obj);

    public abstract Iterator collectionIterator(Object obj);

    public abstract Object createBuilder();

    public abstract int startIndex(Object obj);

    public abstract Object toResult(Object obj);

    public abstract void readElement(CompositeDecoder compositeDecoder, int i, Object obj);

    public abstract Object toBuilder(Object obj);

    public final Object decodeCollection(Decoder decoder) {
        Object createBuilder = createBuilder();
        // Taken before any element is read, and each decoded index is offset by it: with a start
        // of 2, the element at index 0 is read into slot 2.
        int startIndex = startIndex(createBuilder);
        CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
            // -1 marks the end of the structure
            if (decodeElementIndex == -1) {
                // The structure is closed before the builder is converted.
                beginStructure.endStructure(getDescriptor());
                return toResult(createBuilder);
            }
            readElement(beginStructure, startIndex + decodeElementIndex, createBuilder);
        }
    }
}
