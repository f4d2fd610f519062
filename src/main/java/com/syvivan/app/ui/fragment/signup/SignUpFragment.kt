/*
 * Builds the sign-up screen around a data-bound layout whose variables point at the
 * fragment-scoped SignUpVM. When the password field gains focus or is touched, it scrolls the form
 * so the password validator comes into view. It turns the privacy and terms phrases inside one
 * formatted sentence into tappable spans, and each tap calls the view model. AuthVM is fetched
 * from the activity in onCreate, before any view exists. The view model's activity-launch requests
 * are then relayed into AuthVM, and the nav controller is handed to the view model once the view
 * is created.
 */
package com.syvivan.app.ui.fragment.signup

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.common.TouchableSpan
import com.syvivan.app.common.extension.isViewVisible
import com.syvivan.app.databinding.FragmentSignUpBinding
import com.syvivan.app.ui.activity.login.AuthVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onFocusChange
import org.jetbrains.anko.sdk27.coroutines.onTouch

class SignUpFragment : BaseFragment() {

    /**
     * viewModels() gives this fragment its own SignUpVM, while the AuthVM set up in onCreate comes
     * from the activity's provider and is shared with the host activity.
     */
    private val viewModel: SignUpVM by viewModels()
    private lateinit var activityViewModel: AuthVM

    /**
     * The click is delegated to the view model, which decides what to open; the fragment only maps
     * each span to a view model call.
     */
    private val termsClickableSpan = object : TouchableSpan(Color.WHITE, Color.BLUE, true) {
        override fun onClick(widget: View) {
            viewModel.showTermsFragment()
        }
    }
    private val privacyClickableSpan = object : TouchableSpan(Color.WHITE, Color.BLUE, true) {
        override fun onClick(widget: View) {
            viewModel.showPrivacyFragment()
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_sign_up

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewModel = ViewModelProvider(requireActivity()).get(AuthVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system attaches the returned root to
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentSignUpBinding>(inflater, layoutRes(), container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData referenced by expressions in the layout would not
        // refresh the views.
        binding.lifecycleOwner = this

        with(binding.inputPassword) {
            onFocusChange { v, hasFocus ->
                if (hasFocus) {
                    showPasswordView(binding)
                }
            }
            // A touch on a field that already has focus fires no focus change, so touches scroll
            // too; the 100 ms post on the main looper runs the check after the touch has been
            // handled.
            onTouch { v, event ->
                Handler(Looper.getMainLooper()).postDelayed({ showPasswordView(binding) }, 100)
            }
        }
        return binding.root
    }

    // Scrolls down so the password validator becomes visible.
    private fun showPasswordView(binding: FragmentSignUpBinding) {
        val root = binding.passwordValidator.root
        if (!isViewVisible(requireView().findViewById<ScrollView>(R.id.sign_up_scrollview), root)) {
            // Targets the current offset plus the validator height plus 50 dp: with scrollY 200, a
            // 300 px validator and 100 px for 50 dp, it scrolls to 600.
            binding.signUpScrollview.smoothScrollTo(0, binding.signUpScrollview.scrollY + root.height + requireActivity().dip(50))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navController = findNavController()
        configureTermsOfUse()
    }

    private fun configureTermsOfUse() {
        val terms = resources.getString(R.string.terms_of_use)
        val privacy = resources.getString(R.string.privacy_policy)
        val termsText = resources.getString(R.string.privacy_policy_and_terms_of_use)
        // The format string takes privacy as its first argument and terms as its second; wrapping
        // the result in SpannableString lets spans be attached.
        val allTermsOfService = String.format(termsText, privacy, terms)
        val termsOfServiceText = SpannableString(allTermsOfService)
        // LinkMovementMethod routes taps in the text to the clickable spans; without it the spans
        // would draw but not respond.
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicy).movementMethod = LinkMovementMethod.getInstance()

        configureLink(termsOfServiceText, terms, termsClickableSpan)
        configureLink(termsOfServiceText, privacy, privacyClickableSpan)

        // The text is assigned only after both spans are set, so the view receives the fully
        // linked string.
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicy).text = termsOfServiceText
    }

    private fun configureLink(
        stringSequence: SpannableString,
        stringToFormat: String,
        clickableSpan: TouchableSpan
    ) {
        // Only the first occurrence of the phrase is linked; if the phrase is missing from the
        // formatted text, the index is -1 and no span is added.
        val indexPosition = stringSequence.indexOf(stringToFormat)
        if (indexPosition >= 0) {
            // For a phrase at index 10 with length 5, the span covers 10 to 15;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            stringSequence.setSpan(
                clickableSpan,
                indexPosition,
                indexPosition + stringToFormat.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Observing with viewLifecycleOwner stops the relay when the view is destroyed, so each
        // value reaches AuthVM only while the view exists.
        viewModel.onStartActivity.observe(viewLifecycleOwner, { activityViewModel.onStartActivity.value = it })
    }

}
