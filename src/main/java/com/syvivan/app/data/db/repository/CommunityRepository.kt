/*
 * Keeps per-id Community records and their CommunityComment rows in Realm, using one Realm
 * instance that is opened when the repository is built and released by close(). Reads return live,
 * auto-updating results (a Flowable or RealmLiveData) tied to that instance, so they stop working
 * after close(). Most writes run in executeTransactionAsync on a background Realm and return
 * before the data is stored. createCommunity and clearMediaDraft instead go through
 * krealmextensions on the calling thread.
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.model.community.Community
import com.syvivan.app.data.db.model.community.CommunityComment
import com.syvivan.app.data.db.model.community.Media
import com.vicpin.krealmextensions.createManaged
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import io.reactivex.Flowable
import io.realm.Realm
import java.util.Date
import javax.inject.Inject

class CommunityRepository @Inject constructor(): IRepository {

    /**
     * Opened on the thread that builds the repository; Realm instances are thread-confined, so
     * calls on this instance belong on that thread.
     */
    var realm: Realm = Realm.getDefaultInstance()

    fun createCommunity(id: Int){
        // A row is created only when no Community has this id, so repeated calls with the same id
        // leave a single record.
        val community = Community().query { equalTo("id", id)}.firstOrNull()
        if(community == null){
            Community(id).createManaged(realm)
        }
    }

    fun getCommunity(id: Int): Flowable<Community>{
        // findFirstAsync returns a placeholder at once; the Flowable emits when the query has
        // loaded and again on each later change to the found object.
        return  realm.where(Community::class.java)
            .equalTo("id", id)
            .findFirstAsync().asFlowable()
    }

    fun setUpdateTime(id: Int, updateTime: Date){
        // Nothing is written when no Community has this id; the lookup uses the transaction's own
        // background Realm, not the field.
        realm.executeTransactionAsync { realm ->
            val community = realm.where(Community::class.java)
                .equalTo("id", id)
                .findFirst()
            community?.let { session ->
                session.lastUpdate = updateTime
                realm.copyToRealmOrUpdate(session)
            }
        }
    }

    fun createDraft(id: Int, comment: String? = null, mediaPath: String? = null, media: Media? = null){
        // Sets all three draft fields together, so any argument left null clears that part; e.g.
        // createDraft(5, comment = "hi") also drops an existing media draft.
        realm.executeTransactionAsync { realm ->
        realm.where(Community::class.java)
            .equalTo("id", id)
            .findFirst()
            ?.let { model ->
                model.commentDraft = comment
                model.mediaPathDraft = mediaPath
                // The media is first stored or updated by primary key in the transaction's Realm,
                // so the draft refers to a managed copy rather than the passed object.
                model.mediaDraft = media?.let { media ->
                    model.realm.copyToRealmOrUpdate(media)
                }
            }
        }
    }

    fun updateMedia(id: Int, media: Media? = null) {
        // Changes only the media draft and leaves the comment and path drafts as they are.
        realm.executeTransactionAsync { realm ->
            realm.where(Community::class.java)
                .equalTo("id", id)
                .findFirst()?.let { model ->
                    model.mediaDraft = media?.let {
                        // Inserts or updates the media by primary key; a null media clears the
                        // draft.
                        realm.copyToRealmOrUpdate(it)
                    }
                }
        }
    }

    fun clearMediaDraft(sessionId: Int) {
        // Clears the media part of the draft but keeps commentDraft; unlike clearDraft, it reads
        // and saves synchronously through krealmextensions.
        val session = Community().query { equalTo("id", sessionId) }.firstOrNull()
        session?.apply {
            this.mediaDraft = null
            this.mediaPathDraft = null

            this.save()
        }
    }

    fun clearDraft(id: Int) {
        realm.executeTransactionAsync { realm ->
            realm.where(Community::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.let { model ->
                    model.commentDraft = null
                    model.mediaPathDraft = null
                    model.mediaDraft = null
                }
        }
    }

    // ---------------- comments ----------------
    fun getComments(id: Int): RealmLiveData<CommunityComment>{
        // Live set of every comment whose sessionId matches; it fills in asynchronously after the
        // method returns.
        val comments = realm.where(CommunityComment::class.java)
            .equalTo("sessionId", id)
            .findAllAsync()

        return RealmLiveData(comments)
    }

    fun addComments(comments: List<CommunityComment>, sessionId: Int){
        // Replaces a session's comments: every stored comment with this sessionId is deleted
        // before the list is written, so comments missing from the list disappear, and an empty
        // list leaves the session with none.
        realm
            .executeTransactionAsync { realm ->
                realm.where(CommunityComment::class.java)
                    .equalTo("sessionId", sessionId)
                    .findAll()
                    ?.deleteAllFromRealm()
                realm.copyToRealmOrUpdate(comments)
            }
    }

    fun addComment(comment: CommunityComment){
        realm.executeTransactionAsync { realm ->
            comment.parentId?.let { parentId ->
                realm.where(CommunityComment::class.java)
                    .equalTo("id", parentId.toInt())
                    .findFirst()
            }
            // Inserts the comment, or replaces the stored comment with the same primary key.
            realm.copyToRealmOrUpdate(comment)
        }
    }

    fun updateComment(comment: CommunityComment){
        // Writes only when a comment with this id already exists; an unknown id is ignored and not
        // inserted.
        realm.executeTransactionAsync { realm ->
            realm.where(CommunityComment::class.java)
                .equalTo("id", comment.id)
                .findFirst()
                ?.let {
                    realm.copyToRealmOrUpdate(comment)
                }
        }
    }

    fun deleteComment(id: Int){
        // Uses findAll, so an id that matches nothing deletes nothing.
        realm.executeTransactionAsync { realm ->
            realm.where(CommunityComment::class.java)
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm()
        }
    }
    // ---------------- comments ----------------

    override fun close() {
        realm.close()
    }
}
