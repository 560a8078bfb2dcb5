/*
 * Acts as a named logger and forwards every level check and log call to whatever getDelegate picks
 * at the moment of the call. Until delegate is set, calls go to SilentLogger.INSTANCE when
 * queueMode was true at construction. Otherwise they go to an i8.a_2 built on first use around
 * this object, the name and the shared queue. Equality and hash depend on the name alone.
 */
package logging;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements h8.b_2 {
    public Method logMethod;
    public Boolean logMethodAvailable;
    public i8.a_2 fallbackLogger;
    /**
     * Volatile, so a delegate assigned from another thread is seen by the next forwarding call
     * without any locking.
     */
    public volatile h8.b_2 delegate;
    public final String name;
    public final Queue logQueue;
    public final boolean queueMode;

    public DelegatingLogger(String name, LinkedBlockingQueue linkedBlockingQueue, boolean z) {
        this.name = name;
        this.logQueue = linkedBlockingQueue;
        this.queueMode = z;
    }

    @Override
    public final boolean a() {
        return getDelegate().a();
    }

    @Override
    public final boolean b() {
        return getDelegate().b();
    }

    @Override
    public final void c() {
        getDelegate().c();
    }

    @Override
    public final boolean d() {
        return getDelegate().d();
    }

    @Override
    public final boolean e() {
        return getDelegate().e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (DelegatingLogger.class != cls) {
            return false;
        }
        return this.name.equals(((DelegatingLogger) obj).name);
    }

    @Override
    public final boolean f() {
        return getDelegate().f();
    }

    @Override
    public final void g(String str) {
        getDelegate().g(str);
    }

    @Override // h8.b_2
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean h(int i) {
        return getDelegate().h(i);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    // Uses the real delegate once set; otherwise a silent logger or a lazily created queue-backed logger.
    public final h8.b_2 getDelegate() {
        h8.b_2 fallbackLogger;
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.queueMode) {
            fallbackLogger = SilentLogger.INSTANCE;
            return fallbackLogger;
        }
        // Built the first time it is needed and reused on every later call, until a real delegate
        // is assigned.
        if (this.fallbackLogger == null) {
            Queue queue = this.logQueue;
            i8.a_2 fallbackLogger2 = new i8.a_2();
            fallbackLogger2.b = this;
            fallbackLogger2.a = this.name;
            fallbackLogger2.c = queue;
            this.fallbackLogger = fallbackLogger2;
        }
        fallbackLogger = this.fallbackLogger;
        return fallbackLogger;
    }

    /**
     * Looks up, only once, whether the delegate's class has a public log method taking i8.b_2, and
     * keeps the Method when it is found. It reads delegate without a null check, so delegate must
     * be set first. A later change of delegate does not refresh the cached answer.
     */
    public final boolean hasLogMethod() {
        Boolean bool = this.logMethodAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", i8.b_2.class);
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable.booleanValue();
    }
}
