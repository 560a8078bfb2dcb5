/*
 * Declares a final subclass of w3.p that adds no members of its own.
 */
package app.http;

public final class EmptyStringValues extends w3.p {}
