/*
 * Tests the contact form reached from a session day. A message without a topic keeps Send
 * disabled. A topic plus a message stores one feedback entry on the server and clears the form. A
 * blank message gets the server's error dialog and stores nothing. The toolbar's back button hides
 * the keyboard and returns to the sessions. pickTopic and okDialog each idle the main looper after
 * acting, so the next assertion sees settled views.
 */
package com.syvivan.app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.contactUs.ContactUsFragment;
import com.syvivan.app.ui.fragment.sessions.SessionsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** Contact us: topic, message, send, the answers' dialogs, back. */
public class ContactUsTest extends ContentTestBase {

    private void pickTopic(int index) {
        // Tapping the topic field opens an AlertDialog list, and clickOnItem picks a 0-based
        // entry: index 1 gives "Workout", as checked below.
        click(R.id.enquiryText);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        // Idle so the chosen topic is written into the field before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String okDialog() {
        DialogFragment dialog = waitForDialog();
        // The title is read before OK is pressed, because the dialog's view goes away once it is
        // dismissed.
        String title = ((android.widget.TextView) dialog.requireView().findViewById(R.id.tvTitle)).getText().toString();
        dialog.requireView().findViewById(R.id.bOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return title;
    }

    @Test
    public void sendFeedbackFromSessionDay() {
        openTab(R.id.sessions);
        await("the session day", () -> shown() instanceof SessionsFragment
                && findText(main.getWindow().getDecorView(), "Questions about this session? Contact us") != null);
        withText(main.getWindow().getDecorView(), "Questions about this session? Contact us").performClick();
        await("contact us", () -> shown() instanceof ContactUsFragment);

        // A message without a topic cannot be sent.
        int before = server.feedback().size();
        type(R.id.contactMessage, "How deep should I squat?");
        // Text alone is not enough: Send stays disabled while no topic is picked.
        assertFalse(view(R.id.sendButton).isEnabled());

        pickTopic(1);
        assertEquals("Workout", text(R.id.enquiryText));
        assertTrue(view(R.id.sendButton).isEnabled());
        click(R.id.sendButton);
        assertEquals("Your message has been sent", okDialog());
        Map<String, Object> sent = server.feedback().get(before);
        assertEquals("Workout", sent.get("enquiry"));
        assertEquals("How deep should I squat?", sent.get("message"));
        // After a successful send, both fields are empty and Send is disabled again.
        assertEquals("", text(R.id.enquiryText));
        assertEquals("", text(R.id.contactMessage));
        assertFalse(view(R.id.sendButton).isEnabled());

        // The server refuses a blank message: its error dialog shows and nothing is stored.
        pickTopic(0);
        // Three spaces make the field non-empty, so the app lets the message go and it is the
        // server that refuses it.
        type(R.id.contactMessage, "   ");
        click(R.id.sendButton);
        assertEquals("Something went wrong", okDialog());
        // Still only one entry more than at the start: the blank message was not stored.
        assertEquals(before + 1, server.feedback().size());

        // Back hides the keyboard and returns to the sessions.
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus and keyboard are set up first, so the check after back proves that back hid the
        // keyboard.
        view(R.id.contactMessage).requestFocus();
        keyboard.showSoftInput(view(R.id.contactMessage), 0);
        ((ViewGroup) view(R.id.contact_us_toolbar)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        await("the sessions", () -> shown() instanceof SessionsFragment);
    }
}
