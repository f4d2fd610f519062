/*
 * Receives the url of an article tapped in the knowledge base list.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

interface OnClickListener {
  fun onClick(url: String)
}
