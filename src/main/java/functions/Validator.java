/*
 * Interface body is empty; implementing it only adds FunctionType as supertype.
 */
package functions;

import base.FunctionType;

public interface Validator extends FunctionType {
}
