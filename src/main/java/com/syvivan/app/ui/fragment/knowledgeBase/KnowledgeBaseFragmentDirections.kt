/*
 * Builds the navigation action that opens the knowledge base content screen, packing the chosen
 * url into a Bundle under the key "url" for the destination to read.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syvivan.app.R

class KnowledgeBaseFragmentDirections private constructor() {
  companion object {
    fun actionArticlesToKnowledgeBaseContentFragment(url: String = ""): NavDirections =
        ActionArticlesToKnowledgeBaseContentFragment(url)
  }

  private data class ActionArticlesToKnowledgeBaseContentFragment(
    val url: String = ""
  ) : NavDirections {
    /**
     * The id must match the action declared in the navigation graph resources.
     */
    override fun getActionId(): Int = R.id.action_articles_to_knowledgeBaseContentFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }
}
