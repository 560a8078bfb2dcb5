/*
 * Gives the parameters as a raw List and the return TypeDescriptor, and tells whether a default is
 * present.
 */
package app.metadata;

import java.util.List;

public interface Signature extends AnnotatedMetadata {
    boolean hasDefault();

    List parameters();

    TypeDescriptor returnType();
}
