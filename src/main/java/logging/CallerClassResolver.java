/*
 * Makes SecurityManager's protected getClassContext, which returns the classes on the current call
 * stack, publicly callable.
 */
package logging;

public final class CallerClassResolver extends SecurityManager {
    @Override // java.lang.SecurityManager
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
