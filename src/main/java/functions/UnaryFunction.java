/*
 * One-argument untyped callback; StorageCallback implements it and PdfExportTask stores one.
 */
package functions;

import base.FunctionType;

public interface UnaryFunction extends FunctionType {
    Object invoke(Object arg);
}
