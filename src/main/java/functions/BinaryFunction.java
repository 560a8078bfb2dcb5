/*
 * Callback taking two untyped arguments and returning one untyped result.
 */
package functions;

import base.FunctionType;

public interface BinaryFunction extends FunctionType {
    Object invoke(Object first, Object second);
}
