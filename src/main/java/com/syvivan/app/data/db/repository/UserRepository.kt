/*
 * Keeps the stored User in the default Realm: every lookup takes the first User row, and the
 * update methods change fields on that row inside a transaction. The Realm sits in a nullable
 * field, so each call does nothing when it is null. deleteUser clears every object in the Realm,
 * not only the User.
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.model.User
import io.reactivex.Flowable
import io.realm.Realm
import javax.inject.Inject

class UserRepository @Inject constructor() : IRepository {

    var realm: Realm? = Realm.getDefaultInstance()

    fun createUser(user: User) {
        realm?.executeTransaction {
            it.copyToRealmOrUpdate(user)
        }
    }

    fun updatePersInformation(user: User) {
        realm?.executeTransaction {
            // getUser queries the same Realm, so fields set on this managed row are saved when the
            // transaction commits. imageUrl keeps its stored value when the incoming user has
            // none.
            val dbUser = getUser()
            dbUser?.apply {
                firstName = user.firstName
                lastName = user.lastName
                gender = user.gender
                birthdate = user.birthdate
                user.imageUrl?.let {
                    this.imageUrl = it
                }
            }
            dbUser?.let { dbUSer ->
                it.copyToRealmOrUpdate(dbUSer)
            }
        }
    }

    fun updateEmail(user: User) {
        realm?.executeTransaction {
            val dbUser = getUser()
            dbUser?.apply {
                email = user.email
            }
            dbUser?.let { dbUSer ->
                it.copyToRealmOrUpdate(dbUSer)
            }
        }
    }

    fun updateImage(imgPath: String?) {
        // The async transaction runs on a background thread with its own Realm passed as it, so
        // this returns before the new path is written.
        realm?.executeTransactionAsync {
            val user = it.where(User::class.java).findFirst()
            user?.imageUrl = imgPath
        }
    }

    fun updateLeaderboardInfo(completedSessionsCount: Int, leaderboardPosition: Int) {
        realm?.executeTransaction {
            val dbUser = getUser()
            dbUser?.apply {
                this.completedSessionsCount = completedSessionsCount
                this.leaderboardPosition = leaderboardPosition
            }
            dbUser?.let { dbUSer ->
                it.copyToRealmOrUpdate(dbUSer)
            }
        }
    }

    fun getUser(): User? {
        return realm?.where(User::class.java)?.findFirst()
    }

    fun getUserAsync(): User? {
        // Returns at once with an object that Realm fills in later; its fields can't be read until
        // it has loaded.
        return realm?.where(User::class.java)?.findFirstAsync()
    }

    fun getUserAsFlowable(): Flowable<User>? {
        return realm?.where(User::class.java)?.findFirstAsync()?.asFlowable()
    }

    fun deleteUser() {
        realm?.executeTransaction {
            // deleteAll removes objects of every stored class, so sessions and programs go too.
            it.deleteAll()
        }
    }

    override fun close() {
        realm?.close()
    }

}
