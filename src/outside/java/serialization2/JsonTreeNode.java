/*
 * Tree node contract exposing both a JsonContainer view and its JsonElement value.
 */
package serialization2;

import encoding.TreeEntry;
import encoding.TreeRoot;

public interface JsonTreeNode extends TreeRoot, TreeEntry {
    JsonContainer asObject();

    JsonElement element();
}
