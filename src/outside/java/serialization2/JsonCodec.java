/*
 * Joins TreeSink and TreeSource into one interface, declaring no members itself.
 */
package serialization2;

import encoding.TreeSink;
import encoding.TreeSource;

public interface JsonCodec extends TreeSink, TreeSource {
}
