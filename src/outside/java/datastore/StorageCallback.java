/*
 * Adapts a JavaDataStorage to UnaryFunction: the kind fixed at construction picks which of two
 * static JavaDataStorage calls receives the argument, and invoke returns that call's result.
 */
package datastore;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import functions.UnaryFunction;

public final class StorageCallback implements UnaryFunction {
    public final int kind;
    public final JavaDataStorage storage;

    // Kind 0 handles a corruption error; any other kind resolves from a Context.
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type for the kind throws ClassCastException before
                // JavaDataStorage is reached, while null passes either cast unchanged.
                return JavaDataStorage.b(this.storage, (CorruptionException) arg);
            default:
                return JavaDataStorage.a(this.storage, (Context) arg);
        }
    }

    public StorageCallback(JavaDataStorage storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }
}
