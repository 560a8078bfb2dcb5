/*
 * Stores three untyped values and acts as a critical section, a task continuation or a cancel
 * listener, reading the same fields as different types in each role. An instance only works in the
 * role whose types match its constructor arguments; another role's method casts the fields wrongly
 * and throws ClassCastException unless they are null.
 */
package app.tasks;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduleAction implements SynchronizationGuard.CriticalSection, Continuation, CancellationSignal.OnCancelListener {
    public final Object second;
    public final Object first;
    public final Object third;

    @Override
    public Object execute() {
        // As a critical section, first is the scheduler, second the transport context and third
        // the event, handed on in that order to DefaultScheduler.a.
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        return DefaultScheduler.a(defaultScheduler, transportContext, eventInternal);
    }

    @Override
    public void onCancel() {
        // As a cancel listener, second holds the Transition while first and third are Runnables;
        // the call receives them as first, second, third.
        Transition transition = (Transition) this.second;
        Runnable runnable = (Runnable) this.first;
        Runnable runnable2 = (Runnable) this.third;
        FragmentTransitionSupport.a(runnable, transition, runnable2);
    }

    @Override
    public Object then(Task completed) {
        // The completed task is passed last, after the three stored values.
        TaskCompletionSource complete = (TaskCompletionSource) this.first;
        AtomicBoolean reportingEnabled = (AtomicBoolean) this.second;
        CancellationTokenSource cts = (CancellationTokenSource) this.third;
        return CrashlyticsTasks.a(complete, reportingEnabled, cts, completed);
    }

    public ScheduleAction(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
