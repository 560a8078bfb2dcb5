/*
 * A w3.n subtype whose Companion field refers to the shared ParametersCompanion instance.
 */
package app.http;

public interface Parameters extends w3.n {
    ParametersCompanion Companion = ParametersCompanion.instance;
}
