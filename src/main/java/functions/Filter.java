/*
 * Method-less FunctionType subtype, usable only in type checks and declarations.
 */
package functions;

import base.FunctionType;

public interface Filter extends FunctionType {
}
