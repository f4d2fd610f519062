/*
 * Adds the Realm change listener when the LiveData becomes active and removes it when it goes
 * inactive, so no listener is left on the results while nobody observes.
 */
package com.syvivan.app.data.db

import android.os.Looper
import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Exposes query results as LiveData: the results once they are loaded, then again after every
 * committed change, while the LiveData has active observers.
 */
class RealmLiveData<T : RealmModel>(private val results: RealmResults<T>) : LiveData<RealmResults<T>>() {

    private val listener = RealmChangeListener<RealmResults<T>> { emit(it) }

    override fun onActive() {
        results.addChangeListener(listener)
        if (results.isLoaded) {
            emit(results)
        }
    }

    override fun onInactive() {
        results.removeChangeListener(listener)
    }

    private fun emit(value: RealmResults<T>) {
        // setValue may only be called on the main thread, so a call from any other thread posts
        // the value to the main thread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
