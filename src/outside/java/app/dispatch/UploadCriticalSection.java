/*
 * Wraps one of two Uploader steps for a given uploader and transport context, so a synchronization
 * guard can run that step as a critical section and return its result.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {

	public final Uploader uploader;
	public final TransportContext transportContext;
	// Selects which Uploader step runs inside the critical section.
	public final int kind;

	public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int kind) {
		this.kind = kind;
		this.uploader = uploader;
		this.transportContext = transportContext;
	}

	@Override
	public final Object execute() {

		switch (this.kind) {
            case 0:
                return Uploader.d(this.uploader, this.transportContext);
            // Any kind other than 0, including negative values, runs the second step.
            default:
                return Uploader.a(this.uploader, this.transportContext);
		}
	}
}
