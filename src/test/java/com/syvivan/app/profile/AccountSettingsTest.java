/*
 * Drives the change-email, change-password and personal-information screens reached from the
 * profile tab by typing into fields, tapping the toolbar Save button and reading the resulting
 * alerts. Each test checks what the UI shows and also what the server holds afterwards, either by
 * reading the signed-in user's profile over HTTP or by trying sign-ins. Alerts come back from
 * closeAlert as the title and description joined by a newline, so expected texts are built the
 * same way with the two-argument string helper.
 */
package com.syvivan.app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.databinding.FragmentProfileBinding;
import com.syvivan.app.ui.fragment.changeEmail.ChangeEmailFragment;
import com.syvivan.app.ui.fragment.changePassword.ChangePasswordFragment;
import com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationFragment;
import com.syvivan.app.ui.fragment.profile.ProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Change email, change password, personal information. */
public class AccountSettingsTest extends ProfileTestBase {

    /**
     * The alert text expected for a rejected current password, in the title-newline-description
     * form that closeAlert returns.
     */
    private static final String WRONG_PASSWORD = string("Wrong password", "The current password is not correct.");

    @Test
    public void changeEmailSavesWithTheRightButton() {
        openProfile().binding.changeEmail.performClick();
        shown(ChangeEmailFragment.class);
        String email = newEmail();
        type(R.id.inputEmail, email);
        type(R.id.inputPassword, PASSWORD);
        tapSave();
        // closeAlert waits for the alert and dismisses it, so the server read below runs only
        // after the app has reacted to the save.
        assertEquals(string(R.string.email_successfully_changed), closeAlert());
        assertEquals(email, serverGet("profile").get("email").getAsString());
        ((ComponentActivity) current).getOnBackPressedDispatcher().onBackPressed();
        // Child 2 of the profile header holds the email and child 1 the name. The header is looked
        // up from the fragment shown after going back, not from the one opened first.
        TextView shownEmail = (TextView) shown(ProfileFragment.class).binding.profileHeader.getChildAt(2);
        // The header text is awaited rather than asserted at once, since the new email reaches it
        // only after the profile reloads.
        waitFor("the new email", () -> email.contentEquals(shownEmail.getText()));
    }

    @Test
    public void changeEmailAlertsOfBadFormatAndWrongPassword() {
        openProfile().binding.changeEmail.performClick();
        shown(ChangeEmailFragment.class);
        // An address with no dot after the at sign must produce the two-line format alert.
        type(R.id.inputEmail, "ann.lee@example");
        type(R.id.inputPassword, PASSWORD);
        tapSave();
        assertEquals(string(string(R.string.incorrect_email_format), string(R.string.check_your_email_and_try_again)), closeAlert());
        // The email is recorded after the format failure, so the wrong-password attempt below can
        // be shown to leave it unchanged.
        String before = serverGet("profile").get("email").getAsString();

        type(R.id.inputEmail, newEmail());
        type(R.id.inputPassword, "Wrong123!");
        tapSave();
        assertEquals(WRONG_PASSWORD, closeAlert());
        assertEquals(before, serverGet("profile").get("email").getAsString());
    }

    @Test
    public void changePasswordShowsStrengthAndSaves() {
        FragmentProfileBinding profile = openProfile().binding;
        String email = serverGet("profile").get("email").getAsString();
        profile.changePassword.performClick();
        shown(ChangePasswordFragment.class);
        type(R.id.inputOldPassword, PASSWORD);
        // Eight lowercase letters rate as weak, while a mix of upper case, digit and symbols rates
        // as very strong.
        type(R.id.inputNewPassword, "abcdefgh");
        assertEquals(string(R.string.weak_password), meter());
        type(R.id.inputNewPassword, "N3w-Secret!");
        assertEquals(string(R.string.very_strong_password), meter());
        tapSave();
        // A successful save returns to the profile tab. The server is then checked by signing in:
        // 200 with the new password and 422 with the old one.
        shown(ProfileFragment.class);
        assertEquals(200, login(email, "N3w-Secret!"));
        assertEquals(422, login(email, PASSWORD));
    }

    @Test
    public void changePasswordAlertsOfInvalidNewAndWrongCurrentPassword() {
        openProfile().binding.changePassword.performClick();
        shown(ChangePasswordFragment.class);
        type(R.id.inputOldPassword, PASSWORD);
        type(R.id.inputNewPassword, "abcdefgh");
        tapSave();
        assertEquals(string(R.string.invalid_new_password), closeAlert());
        // The invalid-password alert also empties the new-password field.
        assertEquals("", text(R.id.inputNewPassword));

        type(R.id.inputOldPassword, "Wrong123!");
        type(R.id.inputNewPassword, "N3w-Secret!");
        tapSave();
        assertEquals(WRONG_PASSWORD, closeAlert());
        // A wrong current password keeps the user on the change-password screen rather than
        // returning to the profile.
        shown(ChangePasswordFragment.class);
    }

    @Test
    public void personalInformationSavesNamesBirthDateAndGender() {
        openProfile().binding.personalInformation.performClick();
        shown(ChangePersonalInformationFragment.class);
        // On this screen the first-name input carries the id emailText.
        type(R.id.emailText, "Anna");
        type(R.id.inputLastName, "Leeds");

        click(R.id.dateBirthLabel);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March. The label shows the full month
        // name, a two-digit day and the year: March 07, 1990.
        date.updateDate(1990, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the picker's callback so the label is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("March 07, 1990", text(R.id.dateBirthLabel));

        click(R.id.genderText);
        AlertDialog genders = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the gender list is Female. The server stores the value in lower case.
        shadowOf(genders).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Female", text(R.id.genderText));

        tapSave();
        ProfileFragment profile = shown(ProfileFragment.class);
        JsonObject me = serverGet("profile");
        assertEquals("Anna Leeds", me.get("full_name").getAsString());
        assertEquals("female", me.get("gender").getAsString());
        // The server keeps the birth date as year-month-day, so the date picked above becomes
        // 1990-03-07.
        assertEquals("1990-03-07", me.get("birthdate").getAsString());
        // Child 1 of the header is the full name, built from the first and last names joined by a
        // space.
        waitFor("the new name", () -> "Anna Leeds".contentEquals(((TextView) profile.binding.profileHeader.getChildAt(1)).getText()));
    }

    /** The text of the light strength meter under the new password. */
    private String meter() {
        // Walks from the save_button toolbar to its parent, takes that parent's fourth child and
        // then its first child. The second child of that view is the meter label, so any change to
        // this layout breaks the path.
        ViewGroup validator = (ViewGroup) ((ViewGroup) ((ViewGroup) view(R.id.save_button).getParent()).getChildAt(3)).getChildAt(0);
        return ((TextView) validator.getChildAt(1)).getText().toString();
    }

    /**
     * Joins a title and a description with a newline, matching what closeAlert returns for an
     * alert that has both lines.
     */
    private static String string(String title, String text) {
        return title + "\n" + text;
    }
}
