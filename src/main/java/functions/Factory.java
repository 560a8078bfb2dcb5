/*
 * Declares no members of its own, sitting under FunctionType as a named type.
 */
package functions;

import base.FunctionType;

public interface Factory extends FunctionType {
}
