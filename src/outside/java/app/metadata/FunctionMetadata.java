/*
 * Extends CallableMetadata with five boolean queries about function modifiers.
 */
package app.metadata;

public interface FunctionMetadata extends CallableMetadata, a6.c {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
