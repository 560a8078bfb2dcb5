/*
 * Declares one accessor for types that can supply a Headers value.
 */
package app.http;

public interface HasHeaders {
    Headers headers();
}
