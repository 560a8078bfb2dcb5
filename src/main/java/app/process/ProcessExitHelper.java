/*
 * Returns the app's recorded process exit reasons; null, 0, 0 select its own package, any pid and
 * no count limit.
 */
package app.process;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessExitHelper {
    public static List getHistoricalExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
