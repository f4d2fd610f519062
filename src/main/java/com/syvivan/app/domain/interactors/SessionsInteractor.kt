/*
 * Gives screens one injectable entry point to session, message-count, program and notification-bar
 * calls by forwarding each call to the matching network service. The calls return Completable or
 * Single, so they do nothing until subscribed.
 */
package com.syvivan.app.domain.interactors

import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.data.network.service.NotificationBarService
import com.syvivan.app.data.network.service.SessionsService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SessionsInteractor @Inject constructor(
  private val sessionsService: SessionsService,
  private val sessionRepository: SessionRepository,
  private val notificationBarService: NotificationBarService
) {

  /**
   * The Completable emits only completion or an error, so any fetched sessions are not passed back
   * through it.
   */
  fun getSessions(startDate: String? = null, endDate: String? = null):
      Completable {
    return sessionsService.getSessions()
  }

  /**
   * The Single emits the session the service returns for this id, or an error.
   */
  fun changeStatus(id: Int): Single<Session> {
    return sessionsService.updateSessionStatus(id)
  }

  fun getMessagesNewCount(): Completable {
    return sessionsService.getNewCountMessages()
  }

  /**
   * Fetching and closing the notification bar go to a separate service from the session calls.
   */
  fun getNotification(): Completable {
    return notificationBarService.getNotification()
  }

  fun closeNotification(): Completable {
    return notificationBarService.closeNotification()
  }

  fun getSession(id: Int): Single<Session> {
    return sessionsService.getSession(id)
  }

  fun getPrograms(): Completable {
    return sessionsService.getPrograms()
  }

}
