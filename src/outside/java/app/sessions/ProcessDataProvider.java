/*
 * A deferred provider over one ProcessDataManagerImpl: invoke calls the static b or a helper with
 * the stored manager. It computes again on every call and caches nothing.
 */
package app.sessions;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataProvider implements Function0 {
    public final ProcessDataManagerImpl manager;
    public final int mode;

    public ProcessDataProvider(ProcessDataManagerImpl processDataManagerImpl, int mode) {
        this.mode = mode;
        this.manager = processDataManagerImpl;
    }

    @Override
    public final Object invoke() {
        // mode is only compared with 0, so 1, 2 or -1 all take the a branch.
        switch (this.mode) {
            case 0:
                return ProcessDataManagerImpl.b(this.manager);
            default:
                return ProcessDataManagerImpl.a(this.manager);
        }
    }
}
