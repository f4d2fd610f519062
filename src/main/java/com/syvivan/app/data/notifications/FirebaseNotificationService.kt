/*
 * Firebase messaging service that forwards each new registration token to FirebaseService and only
 * logs the data of incoming messages.
 */
package com.syvivan.app.data.notifications

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syvivan.app.App
import com.syvivan.app.data.network.service.FirebaseService

import javax.inject.Inject

class FirebaseNotificationService: FirebaseMessagingService() {

    @Inject
    lateinit var firebaseService: FirebaseService

    init {
        // Injection runs in init; if appComponent is null, the lateinit field stays unset and
        // reading it in onNewToken throws.
        App.appComponent?.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        firebaseService.sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FB_NOTIFICATION", remoteMessage.data.toString())
    }
}
