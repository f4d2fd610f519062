/*
 * Runs the comment features of today's community thread through the UI and confirms each outcome
 * on the server. KIM and TOM are texts of comments already present in that thread. They are used
 * both to find the rows on screen and to find the records on the server. The two find overloads
 * walk the server's thread recursively through replies, so replies are found too. answer checks
 * the delete confirmation's title before pressing a button.
 */
package com.syvivan.app.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvivan.app.R;
import com.syvivan.app.ui.fragment.ConfirmationDialog;

import org.junit.Test;

/** Writing, replying, liking, deleting and the kept draft. */
public class CommentTest extends CommunityTestBase {
    private static final String KIM = "Squat day! Keep the bar path over mid-foot and post your top set.";
    private static final String TOM = "Buy cheap supplements at my shop, link in bio";

    @Test
    public void sendsCommentsAndRepliesButNotEmptyOnes() {
        startSubscribed();
        openCommunityOf(TODAY);
        // Waiting for a known row makes sure the thread has loaded before the send button is
        // checked.
        row(KIM);
        assertEquals(View.GONE, view(R.id.sendButton).getVisibility());
        type(R.id.editText, "Hit 90 kg today");
        // The send button must hide again when the text is cleared, and whitespace alone must not
        // show it.
        type(R.id.editText, "");
        assertEquals(View.GONE, view(R.id.sendButton).getVisibility());
        type(R.id.editText, "   ");
        assertEquals(View.GONE, view(R.id.sendButton).getVisibility());

        type(R.id.editText, "Hit 90 kg today");
        assertEquals(View.VISIBLE, view(R.id.sendButton).getVisibility());
        click(R.id.sendButton);
        row("Hit 90 kg today");
        // The input empties after sending. The row shows before the server copy is confirmed,
        // which the poll below waits for.
        assertEquals("", text(R.id.editText));
        waitFor("the comment on the server", () -> find("Hit 90 kg today") != null);

        // Text typed before choosing whom to reply to is kept, and the author's first name and a
        // comma are put in front of it.
        type(R.id.editText, "thanks, that cue helped");
        row(KIM).findViewById(R.id.tvReply).performClick();
        later(100);
        assertEquals(View.VISIBLE, view(R.id.replyLayout).getVisibility());
        assertEquals("Kim Novak", text(R.id.tvReplyPerson));
        assertEquals("Kim, thanks, that cue helped", text(R.id.editText));
        // Cancelling the reply must remove that prefix and restore the typed text.
        click(R.id.cancelReply);
        assertEquals(View.GONE, view(R.id.replyLayout).getVisibility());
        assertEquals("thanks, that cue helped", text(R.id.editText));

        // The swipe action must behave the same way as the reply link.
        swipeAndTap(KIM, R.id.swipeReply);
        assertEquals("Kim, thanks, that cue helped", text(R.id.editText));
        click(R.id.sendButton);
        row("Kim, thanks, that cue helped");
        assertEquals(View.GONE, view(R.id.replyLayout).getVisibility());
        waitFor("the reply on the server", () -> find("Kim, thanks, that cue helped") != null);
        // The reply must point at the targeted comment, whose server id is 1.
        assertEquals(1, find("Kim, thanks, that cue helped").get("parent_id").getAsInt());
    }

    @Test
    public void likesAndUnlikesAnothersComment() {
        startSubscribed();
        // The comment is posted through the API before the screen opens, so the first load shows
        // it. No like box is shown on one's own comment.
        postComment(107, "My own words", null);
        openCommunityOf(TODAY);
        assertEquals(View.GONE, row("My own words").findViewById(R.id.cbLike).getVisibility());

        CheckBox like = row(TOM).findViewById(R.id.cbLike);
        TextView count = row(TOM).findViewById(R.id.tvLikesCount);
        // With no likes, the count is hidden rather than showing zero. One click shows "1 likes",
        // with that wording even for a single like.
        assertEquals(View.GONE, count.getVisibility());
        like.performClick();
        later(100);
        assertEquals("1 likes", count.getText().toString());
        waitFor("the like on the server", () -> find(TOM).get("is_liked_by_current_user").getAsBoolean());

        // A second click undoes the like: the count hides again and the server total returns to 0.
        like.performClick();
        later(100);
        assertEquals(View.GONE, count.getVisibility());
        waitFor("the unlike on the server", () -> !find(TOM).get("is_liked_by_current_user").getAsBoolean());
        assertEquals(0, find(TOM).get("total_likes").getAsInt());
    }

    @Test
    public void deletesOwnCommentOnlyAfterConfirming() {
        startSubscribed();
        postComment(107, "Posted by mistake", null);
        openCommunityOf(TODAY);
        // The delete action is hidden on other people's comments.
        assertEquals(View.GONE, row(KIM).findViewById(R.id.swipeDelete).getVisibility());

        swipeAndTap("Posted by mistake", R.id.swipeDelete);
        // Answering no must keep both the row and the server copy.
        answer(dialog(ConfirmationDialog.class), R.id.bNo);
        row("Posted by mistake");
        assertNotNull(find("Posted by mistake"));

        swipeAndTap("Posted by mistake", R.id.swipeDelete);
        answer(dialog(ConfirmationDialog.class), R.id.bYes);
        // The row can stay while the request runs, so this polls until the list no longer shows
        // it.
        waitFor("the comment gone from the list", () -> !shownComments().contains("Posted by mistake"));
        assertEquals(null, find("Posted by mistake"));
    }

    @Test
    public void draftSurvivesLeavingTheScreen() {
        startSubscribed();
        openCommunityOf(TODAY);
        type(R.id.editText, "Half-written thought");
        // Back leaves the community screen, and reopening the same day must bring back the typed
        // draft.
        current.onBackPressed();
        openCommunityOf(TODAY);
        // Each poll first advances the clock 100 ms, because the draft can come back after a
        // delay.
        waitFor("the draft back", () -> later(100) && text(R.id.editText).equals("Half-written thought"));
    }

    /** The comment with this text in today's thread on the server, or null. */
    private static JsonObject find(String text) {
        for (JsonElement top : api("GET", "comments/sessions/107?all=1", null, 200).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject found = find(top.getAsJsonObject(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject find(JsonObject comment, String text) {
        // The search is depth-first: a comment is checked before its replies, so the first match
        // in list order is returned. Every comment must carry a replies array.
        if (text.equals(comment.get("comment").getAsString())) return comment;
        for (JsonElement reply : comment.getAsJsonArray("replies")) {
            JsonObject found = find(reply.getAsJsonObject(), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void answer(ConfirmationDialog dialog, int button) {
        assertEquals("Delete this comment?", ((TextView) dialog.requireView().findViewById(R.id.tvTitle)).getText().toString());
        dialog.requireView().findViewById(button).performClick();
        later(100);
    }
}
