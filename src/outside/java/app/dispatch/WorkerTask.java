/*
 * Runs one of two static tasks as a Runnable, chosen by a kind code fixed at construction; it
 * holds no other state.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class WorkerTask implements Runnable {

	// Selects which static task to run.
	public final int kind;

	public WorkerTask(int kind) {
		this.kind = kind;
	}

	@Override
	public final void run() {

		switch (this.kind) {

            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            // Every kind except 0 lands here, including negative values.
            default:
                CrashlyticsWorker.c();
                return;
		}
	}
}
