/*
 * Caches Movement records in Realm and serves them as a live list sorted by title, optionally
 * narrowed by a case-insensitive title search.
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.model.movements.Movement
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

class MovementsRepository @Inject constructor(): IRepository {

    var realm: Realm = Realm.getDefaultInstance()

    fun createItems(movements: List<Movement>){
        realm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(movements)
        }
    }

    fun getMovements(filter: String? = null): RealmLiveData<Movement> {
        val query = realm.where(Movement::class.java)
        // A null or empty filter keeps every movement; otherwise a pattern such as "squat" matches
        // a title like "Front Squat" anywhere in it.
        filter?.let { pattern ->
            if(pattern.isNotEmpty())
                query.contains("title", pattern, Case.INSENSITIVE)
        }
        val items = query
            .sort("title", Sort.ASCENDING)
            .findAllAsync()

        return RealmLiveData(items)
    }

    override fun close() {
        realm.close()
    }
}
