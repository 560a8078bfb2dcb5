package base;

/**
 * Marker of the function interfaces (functions.UnaryFunction ...): a value that can be invoked.
 */
public interface FunctionType {
}
