/*
 * onCreate gives the view model the url argument, and onCreateView inflates the data-bound layout
 * with that view model. onViewCreated hands the view model the nav controller and asks for the
 * article when no HTML is held yet. The htmlCode observer then loads each HTML value into the
 * WebView.
 */
package com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentKnowledgeBaseContentBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel

/**
 * Shows the HTML of one knowledge-base article, fetched by its url argument.
 */
class KnowledgeBaseContentFragment : BaseFragment() {

    private val viewModel: KnowledgeBaseContentVM by viewModels()
    private lateinit var binding: FragmentKnowledgeBaseContentBinding

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun layoutRes(): Int = R.layout.fragment_knowledge_base_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The url is read in onCreate, before any view exists, so getOneArticle already has it
        // when onViewCreated runs. requireArguments throws if the fragment has no arguments.
        viewModel.url = KnowledgeBaseContentFragmentArgs.fromBundle(requireArguments()).url
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.viewModel = viewModel
        // With the view's lifecycle as owner, LiveData expressions in the layout update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav controller is set again for every new view, so a recreated view also hands it
        // over.
        viewModel.navController = findNavController()
        // Loaded once; a recreated view shows the HTML the view model already holds.
        if (viewModel.htmlCode.value == null) viewModel.getOneArticle()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view registers a single new observer. A null base URL makes the WebView use
        // about:blank as the page base.
        viewModel.htmlCode.observe(viewLifecycleOwner, Observer { html ->
            binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        })
    }
}
