/*
 * Hosts the personal-information editing screen: it inflates the data-bound layout, hands the view
 * model to the binding, and opens a date picker or gender list whenever the view model posts a
 * value to alertEvent. Choices made in those dialogs are written straight into the view model's
 * profile and outputDateString, so a later save sends what the user picked. The nav controller is
 * handed to the view model in onViewCreated, once the view exists, so the view model's back and
 * save paths can navigate.
 */
package com.syvivan.app.ui.fragment.personalInformation

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentChangePersonalInformationBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.jetbrains.anko.selector

class ChangePersonalInformationFragment : BaseFragment() {

    private val viewModel: ChangePersonalInformationVM by viewModels()
    override fun baseViewModel(): BaseViewModel = viewModel
    override fun layoutRes(): Int = R.layout.fragment_change_personal_information

    /**
     * Set in onCreateView; genderSelector writes to it, so the gender list must only open after
     * the view is created.
     */
    lateinit var binding: FragmentChangePersonalInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not add a second observer to the same fragment.
        viewModel.alertEvent.observe(
            viewLifecycleOwner,
            Observer {
                // A null event is ignored, and each enum value opens exactly one dialog.
                it?.let {
                    when (it) {
                        ChangePersonalInfAlert.DATE_PICKER -> dateAlert()
                        ChangePersonalInfAlert.GENDER_PICKER -> genderSelector()
                    }
                }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navController = findNavController()
    }

    /**
     * Stores the date in two forms: yyyy-MM-dd in profile.birthdate for the request, and a
     * readable label for the screen. For example, 5 March 1990 becomes "1990-03-05" and "March 05,
     * 1990". A null calendar clears both to empty strings, and Locale.US keeps month names in
     * English on any device.
     */
    private fun changeDateFormatAndSave(myCalendar: Calendar?) {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val outputFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        if (myCalendar != null) {
            // If profile holds no value, the birthdate write is skipped but the label is still
            // set.
            viewModel.profile.value?.birthdate = sdfInput.format(myCalendar.time)
            viewModel.outputDateString.value = outputFormat.format(myCalendar.time)
        } else {
            viewModel.profile.value?.birthdate =""
            viewModel.outputDateString.value = ""
        }
    }

    private fun dateAlert() {
        // Starts from the current date, so the dialog opens on today rather than on the saved
        // birthdate.
        val myCalendar = Calendar.getInstance()
        val datePickerOnDataSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                // monthOfYear is zero-based, as Calendar.MONTH is, so it is set without
                // adjustment.
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                changeDateFormatAndSave(myCalendar)
            }

        val dateDialog = DatePickerDialog(
            requireContext(), android.R.style.Theme_Holo_Light_Dialog, datePickerOnDataSetListener,
            myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // Cancelling the dialog clears the birthdate instead of keeping the earlier one.
        dateDialog.setOnCancelListener { changeDateFormatAndSave(null) }
        dateDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dateDialog.show()
    }

    private fun genderSelector() {
        val genders = listOf(
            getString(R.string.male),
            getString(R.string.female),
            getString(R.string.unspecified)
        )
        // The capitalized strings are only for display. The tapped index picks the matching raw
        // string from genders for saving, so both lists must keep the same order.
        val gendersC = genders.map { it.capitalize() }

        // A null title shows the list without a heading; i is the tapped position.
        requireActivity().selector(null, gendersC) { _, i ->
            binding.genderText.setText(gendersC[i])
            viewModel.saveGender(genders[i])
        }
    }
}
