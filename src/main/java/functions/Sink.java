/*
 * FunctionType subinterface declaring no methods, constants or nested types.
 */
package functions;

import base.FunctionType;

public interface Sink extends FunctionType {
}
