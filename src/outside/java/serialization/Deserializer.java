/*
 * Contract for reading a value from an m7.d_2 input and describing its shape.
 */
package serialization;

public interface Deserializer {
    Object deserialize(m7.d_2 input);

    l7.g getDescriptor();
}
