/*
 * A w3.n subtype whose Companion field refers to the shared HeadersCompanion instance.
 */
package app.http;

public interface Headers extends w3.n {
    HeadersCompanion Companion = HeadersCompanion.instance;
}
