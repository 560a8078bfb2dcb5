/*
 * Static helpers that forward to Android and java.util.concurrent APIs: content-URI triggers on a
 * JobInfo.Builder, the format-category default locale, priority queues ordered by a comparator,
 * collection spliterators, and a blocking executor shutdown. The methods share no state, and only
 * shutdownAndAwait has logic beyond a single call.
 */
package util.compat;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.Build;


import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ApiCompat {
    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Uses the FORMAT category, which can differ from the plain default locale when display and
     * format locales are set apart.
     */
    public static Locale getDefaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static void noOp() {
    }

    /**
     * The delay is in milliseconds, as the framework builder expects.
     */
    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static Spliterator spliteratorOf(java.util.Collection iterator) {
        // This overload takes the collection and characteristics; the collection gives the size.
        return Spliterators.spliterator(iterator, 1296);
    }

    /**
     * Returns at once for the common pool on API levels above 23, or for an executor that has
     * already terminated; otherwise it shuts the executor down and waits with no overall limit.
     */
    public static void shutdownAndAwait(ExecutorService executorService) {
        // The common pool cannot be shut down on newer API levels.
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        if (isTerminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        do {
            try {
                // Each wait lasts at most one day, and the loop repeats until termination, so the
                // total wait has no bound.
                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                // Only the first interrupt escalates to shutdownNow; after it the method keeps
                // waiting for termination.
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        } while (!isTerminated);
        if (interrupted) {
            // Catching InterruptedException cleared the thread's flag, so it is set again for the
            // caller.
            Thread.currentThread().interrupt();
        }
    }
}
