/*
 * Packages one deferred call and its arguments as a Runnable: run hands the stored target and
 * three arguments to DefaultScheduler.b when kind is 0, or to UserMetadata.c otherwise. The fields
 * are untyped, so mismatched arguments surface as a ClassCastException only when run executes, not
 * at construction.
 */
package app.tasks;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
    public final Object arg3;
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final void run() {
        // kind selects which call the stored arguments are passed to
        switch (kind) {
            case 0:
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                TransportContext transportContext = (TransportContext) arg1;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) arg2;
                EventInternal eventInternal = (EventInternal) arg3;
                DefaultScheduler.b(defaultScheduler, transportContext, transportScheduleCallback, eventInternal);
                return;

            // Any kind other than 0, including negative values, takes this branch.
            default:
                UserMetadata userMetadata = (UserMetadata) target;
                String key = (String) arg1;
                Map map = (Map) arg2;
                List list = (List) arg3;
                UserMetadata.c(userMetadata, key, map, list);
                return;
        }
    }

    /**
     * Argument order is target, three arguments, then kind; the three arguments keep that order
     * into the chosen call.
     */
    public DispatchRunnable(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
