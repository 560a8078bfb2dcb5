/*
 * Marker with no methods; implementing it only makes a type a FunctionType.
 */
package functions;

import base.FunctionType;

public interface Encoder extends FunctionType {
}
