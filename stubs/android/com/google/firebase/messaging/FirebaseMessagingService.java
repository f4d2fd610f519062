// Stand-in for Firebase's `com.google.firebase.messaging.FirebaseMessagingService`: the service the
// push host calls with a new token (onNewToken) or a message (onMessageReceived). The host starts
// it with an Intent: action ACTION_MESSAGING_EVENT whose string extras are the message's data, or
// ACTION_NEW_TOKEN with the token under EXTRA_TOKEN; each start is handled on the main thread and
// the service stops itself when idle.
//
// A Robolectric test delivers a push like the host:
//   Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
//       .putExtra("type", "session").putExtra("id", "12");
//   Robolectric.buildService(FirebaseNotificationService.class, push).create().startCommand(0, 1);
// or calls it directly: buildService(...).create().get().onMessageReceived(new RemoteMessage(map)).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    /** A message arrived while the app runs. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** The push token of this app instance changed; it should be sent to the app's server. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                // Firebase calls onMessageReceived on a background thread; this stub calls it on
                // the main thread, from inside onStartCommand.
                onMessageReceived(new RemoteMessage(stringExtras(intent.getExtras())));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())
                    && intent.getStringExtra(EXTRA_TOKEN) != null) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    private static Map<String, String> stringExtras(Bundle extras) {
        Map<String, String> data = new HashMap<>();
        if (extras != null) {
            // Every non-null extra becomes data here; Firebase leaves its own reserved keys, such
            // as from and those starting with google., out of getData.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) data.put(key, String.valueOf(value));
            }
        }
        return data;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
