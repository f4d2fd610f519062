package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.model.knowledgeBase.Article
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

/**
 * Work with articles
 *
 * @property realm Store database platform
 */
class ArticlesRepository @Inject constructor(): IRepository {
    var realm: Realm = Realm.getDefaultInstance()

    /**
     * Create or update articles
     *
     * @param articles Articles list which stored or updated into data base
     */
    fun createItems(articles: List<Article>) {
        realm.executeTransaction {
            // Reads the stored copies first so their local isNew flag survives the update.
            val result = it.where(Article::class.java)
                .`in`("id", articles.map { article -> article.id }.toTypedArray())
                .findAll()

            val updatedArticles = articles.map { article ->
                if (result.contains(article)) {
                    // The stored isNew wins over the incoming value; a missing match counts as
                    // false.
                    article.isNew = result?.firstOrNull { item ->
                        item.id == article.id
                    }?.isNew ?: false
                }

                article
            }

            // Upserts by primary key, so articles not yet stored are inserted.
            it.copyToRealmOrUpdate(updatedArticles)
        }
    }

    /**
     * Get articles which contain certain type
     *
     * @param filter filter for articles by type
     *
     * @return list of article by type if it was set as value
     */
    fun getArticles(filter: String?): RealmLiveData<Article> {
        // A null filter returns every article, newest first.
        if (filter != null) {
            return RealmLiveData(realm
                .where(Article::class.java)
                .sort("date", Sort.DESCENDING)
                .equalTo("type", filter)
                .findAllAsync())
        }

        return RealmLiveData(realm
            .where(Article::class.java)
            .sort("date", Sort.DESCENDING)
            .findAllAsync())
    }

    /**
     * Remove 'New' label on articles
     *
     * @param articles to select
     */
    fun removeNewBadgeOnArticles(articles: List<Article>) {
        realm.executeTransactionAsync {
            // The async transaction runs on a background Realm, so it queries through it, not
            // realm.
            val result = it.where(Article::class.java)
                .`in`("id", articles.map { article -> article.id }.toTypedArray())
                .findAll()

            // Managed objects changed inside the transaction are saved on commit.
            val updatedArticles = result.map { article ->
                article.isNew = false
                article
            }

            it.copyToRealmOrUpdate(updatedArticles)
        }
    }

    override fun close() {
        realm.close()
    }
}
