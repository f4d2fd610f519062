/*
 * Shows the contact form screen and carries out what its view model asks for. The data-bound
 * layout is inflated in onCreateView, and onViewCreated then hands the view model a NavController
 * and wires touch handling across the tree. While the fragment lives, the window uses adjust-pan,
 * and onDestroy restores the recorded mode. Observers turn single alert events into the topic
 * picker or a dialog. They recompute the send flag from both fields and hide the keyboard on
 * request.
 */
package com.syvivan.app.ui.fragment.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.common.extension.hideKeyboard
import com.syvivan.app.databinding.FragmentContactUsBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.OkDialogFragment
import org.jetbrains.anko.selector

class ContactUsFragment : BaseFragment() {
    private val viewModel : ContactUsVM by viewModels()

    override fun baseViewModel(): BaseViewModel = viewModel

    lateinit var binding : FragmentContactUsBinding

    /**
     * At construction the fragment is not attached yet, so activity is null and this starts as
     * null; onCreateView fills it in.
     */
    var originInput: Int? = activity?.window?.getAttributes()?.softInputMode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Remember the activity's original mode so onDestroy can restore it
        if (originInput == null) {
            // Only the first view creation records the mode; a recreated view would otherwise read
            // back the ADJUST_PAN set just below.
            originInput = activity?.window?.attributes?.softInputMode
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    private fun enquirySelector() {
        requireContext().hideKeyboard()

        val topicList = viewModel.topicList
        // The picked index maps back into the same list, so the saved topic is always one of
        // topicList's strings.
        requireActivity().selector(null, topicList) { _, i -> viewModel.saveTopic(topicList[i]) }
    }

    private fun errorAlert() {
        OkDialogFragment(getString(R.string.something_went_wrong), getString(R.string.server_error))
                .show(requireFragmentManager(), "")
    }

    private fun successAlert() {
        // Fields are cleared only when the user confirms the dialog, so the sent text stays on
        // screen until then.
        OkDialogFragment(getString(R.string.message_has_been_sent), getString(R.string.our_team_will_respond),
                onYesClick = { viewModel.clearFields() } )
                .show(requireFragmentManager(), "")
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()

        viewModel.alertEvent.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    ContactUsEnum.SPINNER -> enquirySelector()
                    ContactUsEnum.SUCCESS -> successAlert()
                    ContactUsEnum.ERROR -> errorAlert()
                }
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            // The flag is true only when both fields are non-empty; e.g. message "Hi" with topic
            // "Workout" gives true, and with topic "" it gives false.
            viewModel.isNotEmptyRequest.value = it.isNotEmpty() && !viewModel.topic.value.isNullOrEmpty()
        }

        viewModel.topic.observe(viewLifecycleOwner) {
            // Mirror of the message observer, so a change to either field re-evaluates the same
            // rule.
            viewModel.isNotEmptyRequest.value = it.isNotEmpty() && !viewModel.message.value.isNullOrEmpty()
        }

        viewModel.hideKeyboard.observe(viewLifecycleOwner){
            requireContext().hideKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's back handling navigates up with this controller, so it has to be set
        // before any back click.
        viewModel.navController = findNavController()
        setupUI(binding.root)
    }

    /**
     * Recurses depth-first so every non-EditText view, containers included, hides the keyboard on
     * touch; EditTexts keep their own touch handling.
     */
    fun setupUI(view: View) {
        if (view !is EditText) {
            // The click fires once, when the finger lifts; the touch is consumed only when the
            // view has a click listener.
            view.setOnTouchListener { v, event ->
                requireContext().hideKeyboard()
                if (event.action == MotionEvent.ACTION_UP) v.performClick() else v.hasOnClickListeners()
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupUI(view.getChildAt(i))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than when the view goes, so adjust-pan stays across view
        // recreation; if no mode was recorded, nothing is restored.
        originInput?.let {
        activity?.window?.setSoftInputMode(it)
        }
    }
    override fun layoutRes(): Int = R.layout.fragment_contact_us
}
