/*
 * Declares a type that can hand back the function object it delegates to.
 */
package kotlin.jvm.internal;

public interface h {
    base.FunctionType getFunctionDelegate();
}
