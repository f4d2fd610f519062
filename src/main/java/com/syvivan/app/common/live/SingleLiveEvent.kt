/*
 * setValue raises the pending flag before LiveData dispatches. Each observer is wrapped so that it
 * passes the value on only if it can clear that flag, which makes the first wrapper reached the
 * one that receives the event.
 */
package com.syvivan.app.common.live

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is delivered once, to one observer, and is not
 * replayed on re-subscription (e.g. after a configuration change).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Shared by all wrapped observers. compareAndSet checks and clears it in one atomic step.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event without a value.
     */
    @MainThread
    fun call() {
        // Null still raises the flag, so the observer receives null as the event.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
