// Stand-in for Google Play services' `com.google.android.gms.tasks.Task` (the members the app
// calls: addOnCompleteListener, isSuccessful, getResult): the outcome of an asynchronous call.
// Listeners run on the main looper, also when added after the task finished. Made by Tasks.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<T> {

    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; throws when the task failed. */
    public T getResult() {
        // A failed Task in Play services makes getResult throw RuntimeExecutionException; this
        // stub throws IllegalStateException instead.
        if (exception != null) throw new IllegalStateException("The task failed", exception);
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
