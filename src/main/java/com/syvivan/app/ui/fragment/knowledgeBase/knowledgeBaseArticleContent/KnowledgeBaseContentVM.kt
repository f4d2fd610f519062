/*
 * Loads one knowledge-base article as HTML and exposes it through htmlCode. A caller sets url and
 * then calls getOneArticle. The request runs on a background thread, and its result is delivered
 * on the main thread. isProgressInProcess is raised on subscribe and cleared when the request
 * finishes either way, and errors go to processThrowable.
 */
package com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent

import androidx.lifecycle.MutableLiveData

import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.data.network.service.KnowledgeBaseService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener

import javax.inject.Inject

class KnowledgeBaseContentVM: BaseViewModel(), BackClickListener {

	@Inject lateinit var knowledgeBaseService: KnowledgeBaseService

	var htmlCode = MutableLiveData<String>()
	/**
	 * Both null and "" reach getArticle as an empty string through orEmpty().
	 */
	var url: String? = ""

	init {
		App.appComponent?.inject(this)
	}

	fun getOneArticle() {
		compositeDisposable.add(knowledgeBaseService
			.getArticle(url.orEmpty())
			.subscribeOnBackgroundObserveOnMain()
			.doOnSubscribe{ isProgressInProcess.value = true }
			.doFinally{ isProgressInProcess.value = false }
			.subscribe(
				{ htmlCode.value = it },
				{ processThrowable(it) }
			)
		)
	}

	override fun onBackClicked() {
		navController.navigateUp()
	}
}
