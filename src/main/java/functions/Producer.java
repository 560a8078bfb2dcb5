/*
 * Empty-bodied interface; any behaviour it requires comes from FunctionType alone.
 */
package functions;

import base.FunctionType;

public interface Producer extends FunctionType {
}
