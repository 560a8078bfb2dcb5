/*
 * Abstract holder whose only member is a shared TypeKindsCompanion instance.
 */
package app.metadata;

public abstract class TypeKinds {
    public static final TypeKindsCompanion Companion = new TypeKindsCompanion();
}
