/*
 * Adapts one platform back-invoked callback to one of three handler types. When the callback
 * fires, the kind code chosen at construction decides how the stored target is cast and called.
 */
package app.callbacks;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedDispatcher implements OnBackInvokedCallback {

	public final Object target;
	// Selects how target is handled: 0 = Function0, 1 = Runnable, else MaterialBackHandler.
	public final int kind;

	/**
	 * Nothing checks that target matches kind; a mismatch shows up as a ClassCastException only
	 * when the callback fires.
	 */
	public BackInvokedDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final void onBackInvoked() {

		switch (this.kind) {

            case 0:
                OnBackPressedDispatcher.Api33Impl.a((Function0) this.target);
                return;

            case 1:
                ((Runnable) this.target).run();
                return;

            default:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
		}
	}
}
