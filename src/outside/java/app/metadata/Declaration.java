/*
 * Subtype of CallableMetadata that declares no members of its own.
 */
package app.metadata;

public interface Declaration extends CallableMetadata {
}
