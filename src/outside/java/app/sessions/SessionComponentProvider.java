/*
 * A deferred provider that builds a FirebaseSessionsComponent main-module value from the stored
 * Context. invoke calls Companion.a when mode is 0 and Companion.b otherwise, and caches nothing.
 */
package app.sessions;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function0;

public final class SessionComponentProvider implements Function0 {
    public final Context context;
    public final int mode;

    public SessionComponentProvider(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0, such as 1 or -1, goes to Companion.b.
        switch (this.mode) {
            case 0:
                return FirebaseSessionsComponent.MainModule.Companion.a(this.context);
            default:
                return FirebaseSessionsComponent.MainModule.Companion.b(this.context);
        }
    }
}
