// Stand-in for Firebase's `com.google.firebase.messaging.RemoteMessage`: one push message, its
// data payload as string keys and values (getData, the member the app calls).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    /** A message with this data payload, as the push host hands it to the service. */
    public RemoteMessage(Map<String, String> data) {
        // Firebase's public constructor takes a Bundle; this stub's takes the data map.
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
