/*
 * Stores leaderboard users in Realm and exposes them as a live list ordered by leaderboardRow,
 * through a Realm instance held until close().
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.model.leaderboard.LeaderboardUser
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

class LeaderboardRepository @Inject constructor(): IRepository {

    var realm: Realm = Realm.getDefaultInstance()

    fun createItems(users: List<LeaderboardUser>){
        // Runs synchronously on the caller's thread and upserts by primary key, so users already
        // stored but absent from the list remain.
        realm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(users)
        }
    }

    fun getUsers(): RealmLiveData<LeaderboardUser> {
        val items = realm.where(LeaderboardUser::class.java)
            .sort("leaderboardRow", Sort.ASCENDING)
            .findAllAsync()

        return RealmLiveData(items)
    }

    fun deleteAll(){
        // Runs in the background and returns before the rows are gone.
        realm.executeTransactionAsync { realm ->
            realm.where(LeaderboardUser::class.java)
                .findAll().deleteAllFromRealm()
        }
    }

    override fun close() {
        realm.close()
    }
}
