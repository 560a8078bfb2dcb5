/*
 * Stores four values in shared slots whose types depend on which constructor ran, and offers two
 * entry points. execute runs as a synchronization guard's critical section and passes the slots to
 * an Uploader step. handle runs for a deferred dependency and passes them, plus the supplied
 * Provider, to the native-component proxy.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

// Shared holder: the first constructor feeds execute(), the second feeds handle().
public final class SessionDeferredTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

	public final Object payload;
	public final Object extras;
	public final Object context;
	public final long timestamp;

	/**
	 * The slots hold an Uploader, an Iterable and a TransportContext, so only execute can use an
	 * object built this way; handle would fail its String cast.
	 */
	public SessionDeferredTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long timestamp) {
		this.payload = uploader;
		this.extras = iterable;
		this.context = transportContext;
		this.timestamp = timestamp;
	}

    /**
     * The slots hold two Strings and a StaticSessionData, so only handle can use this object;
     * execute would fail its Uploader cast.
     */
    public SessionDeferredTask(String sessionId, String generator, long timestamp, StaticSessionData staticSessionData) {
        this.payload = sessionId;
        this.extras = generator;
        this.timestamp = timestamp;
        this.context = staticSessionData;
    }

	@Override
	public final Object execute() {
		return Uploader.b(
                (Uploader) this.payload,
                (Iterable) this.extras,
                (TransportContext) this.context,
                this.timestamp);
	}

    @Override
    public final void handle(Provider provider) {

        String sessionId = (String) this.payload;
        String generator = (String) this.extras;
        StaticSessionData staticSessionData = (StaticSessionData) this.context;

        CrashlyticsNativeComponentDeferredProxy.a(sessionId, generator, this.timestamp, staticSessionData, provider);
    }
}
