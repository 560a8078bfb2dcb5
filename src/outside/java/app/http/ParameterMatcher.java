/*
 * Declares a single test of whether a ContentType meets some condition.
 */
package app.http;

public interface ParameterMatcher {
    boolean matches(ContentType contentType);
}
