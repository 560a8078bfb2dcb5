/*
 * Minimal sequence contract: anything that can hand out a raw Iterator over its items.
 */
package app.sequences;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
