/*
 * Declares one method that returns a value for a receiver object and an h argument.
 */
package app.api;

import app.metadata.h;

public interface ValueProvider {
    Object getValue(Object thisRef, h property);
}
