/*
 * Empty abstract base type with no members, usable only through subclassing.
 */
package serialization.internal;

public abstract class SerializerMarker {
}
