/*
 * Adds writing a value to an m7.e_2 output on top of reading.
 */
package serialization;

public interface Serializer extends Deserializer {
    void serialize(m7.e_2 output, Object value);
}
