/*
 * Joins Declaration with o6.o_2 and declares no members of its own.
 */
package app.metadata;

public interface ValueDeclaration extends Declaration, o6.o_2 {
}
