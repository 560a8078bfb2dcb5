/*
 * Hands out one DelegatingLogger per name. A logger is created on the first request for its name,
 * using the shared queue and the current enabled flag, and later requests for that name return the
 * same instance.
 */
package logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerRegistry implements h8.a_2 {
    /**
     * Each logger copies this value when it is created. Changing it later affects only loggers
     * made afterwards, and true makes new loggers fall back to the silent logger.
     */
    public volatile boolean enabled = false;
    public final ConcurrentHashMap loggers = new ConcurrentHashMap();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override // h8.a_2
    public final h8.b_2 b(String str) {
        DelegatingLogger delegatingLogger;
        // The lock makes get and put one step, so two threads asking for the same new name cannot
        // each create their own logger.
        synchronized (this) {
            delegatingLogger = (DelegatingLogger) this.loggers.get(str);
            if (delegatingLogger == null) {
                delegatingLogger = new DelegatingLogger(str, this.queue, this.enabled);
                this.loggers.put(str, delegatingLogger);
            }
        }
        return delegatingLogger;
    }
}
