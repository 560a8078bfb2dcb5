/*
 * Callback taking three untyped arguments and returning one untyped result.
 */
package functions;

import base.FunctionType;

public interface TernaryFunction extends FunctionType {
    Object invoke(Object first, Object second, Object third);
}
