/*
 * Adds no members to FunctionType; it only narrows the static type.
 */
package functions;

import base.FunctionType;

public interface Observer extends FunctionType {
}
