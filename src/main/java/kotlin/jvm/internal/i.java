/*
 * Function type that reports its own parameter count; b0_2.b reads it through getArity.
 */
package kotlin.jvm.internal;

public interface i extends base.FunctionType {
    int getArity();
}
