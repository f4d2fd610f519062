/*
 * Runs two background parts with no screen involved. Robolectric starts the push service with
 * intents carrying FirebaseMessagingService's new-token and messaging actions. The new token must
 * reach the server for the signed-in user, and a data message is only logged, with no activity
 * opened. The token worker is built by hand and run on its own executor after the server expires
 * the saved token. It must succeed and store a different token, and the server's status call must
 * accept that new token.
 */
package com.syvivan.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.data.notifications.FirebaseNotificationService;
import com.syvivan.app.worker.TokenUpdateWorker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The push service and the token refresh worker. */
public class BackgroundTest extends MainTestBase {

    @Test
    public void pushServiceSendsNewTokenAndLogsMessages() {
        // An account token is saved first, so the service has a signed-in user when the new push
        // token arrives.
        new AuthTokenRepository(RuntimeEnvironment.getApplication()).saveToken(registerAccount(newEmail(), "Secret123!"));
        // nanoTime makes the token unique, so the check below matches this run's post and no token
        // left by earlier tests.
        String token = "push-token-" + System.nanoTime();
        Robolectric.buildService(FirebaseNotificationService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token))
                .create().startCommand(0, 1);
        // The token reaches the server asynchronously, so the test polls for it.
        waitFor("the token on the server", () -> server.firebaseTokens().stream().anyMatch(t -> token.equals(t.get("token"))));

        Robolectric.buildService(FirebaseNotificationService.class,
                new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", "2").putExtra("id", "107"))
                .create().startCommand(0, 2);
        // The data message is logged under the FB_NOTIFICATION tag with its id.
        assertTrue(ShadowLog.getLogsForTag("FB_NOTIFICATION").stream().anyMatch(l -> l.msg.contains("id=107")));
        // No activity is started for the data message.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tokenWorkerRefreshesAnExpiredToken() throws Exception {
        AuthTokenRepository tokens = new AuthTokenRepository(RuntimeEnvironment.getApplication());
        tokens.saveToken(registerAccount(newEmail(), "Secret123!"));
        // Kept so the refreshed token can be compared against it.
        String expired = tokens.getToken();
        server.expireTokens();
        // Run as WorkManager runs it, with this application (WorkManager's singleton outlives a test's).
        ExecutorService background = Executors.newSingleThreadExecutor();
        TokenUpdateWorker worker = new TokenUpdateWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, background,
                new WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(), null, null));
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        // startWork returns a future that the executor completes, so the test polls until it is
        // done.
        waitFor("the worker", result::isDone);
        // Shut down only after the future is done, so no queued work is cut off.
        background.shutdown();
        assertEquals(ListenableWorker.Result.success(), result.get());
        assertNotEquals(expired, tokens.getToken());
        // The status call made with the new token must answer true.
        assertEquals(true, call("GET", "status", tokens.getToken(), null).getAsBoolean());
    }
}
