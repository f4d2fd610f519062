/*
 * Keeps the notification bar record in Realm on a single instance, with synchronous writes that
 * store it, mark it viewed or delete it.
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.model.session.NotificationBar
import io.realm.Realm
import javax.inject.Inject

class NotificationBarRepository @Inject constructor() : IRepository {
    var realm: Realm = Realm.getDefaultInstance()

    fun createItem(notificationBar: NotificationBar) {
        // Skips the write when the incoming object equals the currently stored first record under
        // NotificationBar's equals.
        if (notificationBar != getNotification()) {
            realm.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(notificationBar)
            }
        }
    }

    fun makeAsRead(){
        // Does nothing when no record is stored; otherwise it sets viewed on the managed record
        // inside the transaction.
        realm.executeTransaction{ realm ->
            getNotification()?.apply {
                this.viewed = true
                realm.copyToRealmOrUpdate(this)
            }
        }
    }

    fun removeNotification() {
        // Deletes every NotificationBar row, not only the one getNotification returns.
        realm.executeTransaction { realm ->
            realm.delete(NotificationBar::class.java)
        }
    }

    fun getNotification(): NotificationBar? {
        return realm.where(NotificationBar::class.java)?.findFirst()
    }

    override fun close() {
        realm.close()
    }
}
