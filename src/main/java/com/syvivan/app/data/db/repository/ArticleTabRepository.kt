/*
 * Saves article tabs into the default Realm with their type capitalized, and serves all stored
 * tabs as live data from an async query. The Realm opened at construction is shared by every
 * method and must be released through close.
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.model.knowledgeBase.ArticleTab
import io.realm.Realm
import javax.inject.Inject

/**
 * Work with article tabs
 */
class ArticleTabRepository @Inject constructor(): IRepository {
    var realm = Realm.getDefaultInstance()

    /**
     * Create and save tab into db
     */
    fun createTab(tab: ArticleTab) {
        // A null type throws here before any transaction starts.
        val tabType = tab.type!!.capitalize()
        val articleTab = ArticleTab(tabType)

        realm.executeTransaction {
            it.copyToRealmOrUpdate(articleTab)
        }
    }

    /**
     * Create and save list of tabs into db
     */
    fun createTabs(tabs: List<ArticleTab>) {
        tabs.map {
            val tabType = it.type!!.capitalize()
            // Keying by the capitalized type's hash means tabs such as "news" and "News" share one
            // row, which copyToRealmOrUpdate updates instead of duplicating.
            it.id = tabType.hashCode()
            it.type = tabType
        }

        realm.executeTransaction {
            it.copyToRealmOrUpdate(tabs)
        }
    }

    /**
     * Get all tabs
     */
    fun getTabs(): RealmLiveData<ArticleTab> {
        return RealmLiveData(realm.where(ArticleTab::class.java)
            .findAllAsync())
    }

    override fun close() {
        realm.close()
    }
}
