/*
 * An empty final class that declares no fields or methods.
 */
package app.tabs;

public final class CalculatorCatalogCompanion {
}
