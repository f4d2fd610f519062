/*
 * Grades a password into a PasswordStrength level and rejects it if it is too short, contains
 * whitespace or reaches only the week level, signalling each failure with its own
 * ValidationThrowable. isValid turns tryToValidate into a boolean, and tryToValidate relies on
 * strength for its last check. The data-binding adapters map a PasswordStrength to a card
 * background colour, a text colour and a string resource, in a normal and a light palette.
 */
package com.syvivan.app.common.validator

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.syvivan.app.R
import com.syvivan.app.common.extension.containsDigit
import com.syvivan.app.common.extension.containsLowerCase
import com.syvivan.app.common.extension.containsSymbol
import com.syvivan.app.common.extension.containsUpperCase
import com.syvivan.app.common.extension.containsWhiteSpaces
import com.syvivan.app.common.validator.throwable.PasswordIsToShort
import com.syvivan.app.common.validator.throwable.PasswordIsTooWeek
import com.syvivan.app.common.validator.throwable.ValidationThrowable
import com.syvivan.app.common.validator.throwable.WhiteSpacesInPassword
import org.jetbrains.anko.textColor

object PasswordValidator {

    /**
     * Shared by tryToValidate and strength, so changing it moves the short cutoff for both.
     */
    private const val PASSWORD_MIN_LENGTH = 8

    /**
     * Only ValidationThrowable is mapped to false; any other throwable from the checks propagates
     * to the caller.
     */
    fun isValid(password: String) = try {
        tryToValidate(password); true
    } catch (throwable: ValidationThrowable) {
        false
    }

    fun isNotValid(password: String) = !isValid(password)

    /**
     * The checks stop at the first failure, so a 5-character password with spaces reports
     * PasswordIsToShort, not WhiteSpacesInPassword.
     */
    fun tryToValidate(password: String) {
        if (password.length < PASSWORD_MIN_LENGTH) {
            throw PasswordIsToShort()
        }

        if (password.containsWhiteSpaces()) {
            throw WhiteSpacesInPassword()
        }

        // Passing needs at least medium, meaning two of the four character classes: "abcdefgh"
        // scores week and throws, while "abcdefg1" scores medium and passes.
        if (strength(password).value <= PasswordStrength.week.value) {
            throw PasswordIsTooWeek()
        }
    }

    fun strength(password: String): PasswordStrength {
        val length = password.length
        if (length == 0) {
            return PasswordStrength.invalid
        }

        if (password.length < PASSWORD_MIN_LENGTH) {
            return PasswordStrength.short
        }

        // Starts at 1, so a long password matching no class lands on short. Each of the four
        // classes adds one, up to 5.
        var points = 1
        if (password.containsLowerCase()) {
            points++
        }

        if (password.containsUpperCase()) {
            points++
        }

        if (password.containsDigit()) {
            points++
        }

        if (password.containsSymbol()) {
            points++
        }

        // Indexes by declaration order, so the enum entries must stay ordered from invalid to
        // veryStrong; for example, "Abcdefg1" scores 1+3=4, which is strong.
        return PasswordStrength.values()[points]
    }


    @BindingAdapter("setPasswordColor")
    @JvmStatic
    fun setPasswordColor(cardView: CardView, passwordStrength: PasswordStrength) {
        cardView.setCardBackgroundColor(getPasswordColor(passwordStrength))
    }

    @BindingAdapter("setPasswordLightColor")
    @JvmStatic
    fun setPasswordLightColor(cardView: CardView, passwordStrength: PasswordStrength) {
        cardView.setCardBackgroundColor(getPasswordLightColor(passwordStrength))
    }


    @BindingAdapter("setPasswordText")
    @JvmStatic
    fun setPasswordText(textView: TextView, passwordStrength: PasswordStrength) {
        textView.textColor = getPasswordColor(passwordStrength)
        textView.text = getPasswordText(textView.context, passwordStrength)
    }

    @BindingAdapter("setPasswordLightText")
    @JvmStatic
    fun setPasswordLightText(textView: TextView, passwordStrength: PasswordStrength) {
        textView.textColor = getPasswordLightColor(passwordStrength)
        textView.text = getPasswordText(textView.context, passwordStrength)
    }


    /**
     * The when is exhaustive over the enum, so adding a level forces a new branch here; short and
     * week share one colour.
     */
    private fun getPasswordColor(passwordStrength: PasswordStrength) =
        when (passwordStrength) {
            PasswordStrength.invalid -> Color.parseColor("#333333")
            PasswordStrength.week -> Color.parseColor("#EB4747")
            PasswordStrength.short -> Color.parseColor("#EB4747")
            PasswordStrength.medium -> Color.parseColor("#FFBA33")
            PasswordStrength.strong -> Color.parseColor("#338AFF")
            PasswordStrength.veryStrong -> Color.parseColor("#47EB6C")
        }

    private fun getPasswordLightColor(passwordStrength: PasswordStrength) =
        when (passwordStrength) {
            PasswordStrength.invalid -> Color.parseColor("#CCCCCC")
            PasswordStrength.week -> Color.parseColor("#CF1717")
            PasswordStrength.short -> Color.parseColor("#CF1717")
            PasswordStrength.medium -> Color.parseColor("#E69800")
            PasswordStrength.strong -> Color.parseColor("#0062E6")
            PasswordStrength.veryStrong -> Color.parseColor("#17CF40")
        }

    private fun getPasswordText(context: Context, passwordStrength: PasswordStrength) =
        when (passwordStrength) {
            PasswordStrength.invalid -> context.getString(R.string.create_strong_password)
            PasswordStrength.short -> context.getString(R.string.your_password_must_be_at_lease_8_characters_long)
            PasswordStrength.week -> context.getString(R.string.weak_password)
            PasswordStrength.medium -> context.getString(R.string.medium_password)
            PasswordStrength.strong -> context.getString(R.string.strong_password)
            PasswordStrength.veryStrong -> context.getString(R.string.very_strong_password)
        }
}
