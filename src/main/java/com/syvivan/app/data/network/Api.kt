/*
 * Declares the Retrofit HTTP contract for the backend. Each method builds a request from an
 * ApiEndpoints path plus any fixed query string and returns a Single that emits the wrapped
 * Response. Because results are wrapped in Response, non-2xx statuses arrive as values whose code
 * and error body callers must check. Transport failures instead end the Single with an error. Only
 * refreshToken returns a plain Call, which has to be executed or enqueued explicitly.
 */
package com.syvivan.app.data.network

import com.syvivan.app.data.network.model.request.AcknowledgeSubscriptionBody
import com.syvivan.app.data.network.model.request.CommentRequestBody
import com.syvivan.app.data.network.model.request.ContactUsRequestBody
import com.syvivan.app.data.network.model.request.FirebaseTokenRequestBody
import com.syvivan.app.data.network.model.request.ForgotPasswordRequestBody
import com.syvivan.app.data.network.model.request.LoginRequestBody
import com.syvivan.app.data.network.model.request.PreferencesRequestBody
import com.syvivan.app.data.network.model.request.ProfileRequestBody
import com.syvivan.app.data.network.model.request.RegisterRequestBody
import com.syvivan.app.data.network.model.request.RemoveUserAvatarBody
import com.syvivan.app.data.network.model.request.ReportBody
import com.syvivan.app.data.network.model.request.RestorePasswordRequestBody
import com.syvivan.app.data.network.model.response.FirebaseTokenResponse
import com.syvivan.app.data.network.model.response.NotificationBarResponse
import com.syvivan.app.data.network.model.response.PreferencesResponse
import com.syvivan.app.data.network.model.response.SubscriptionResponse
import com.syvivan.app.data.network.model.response.community.CommentResponse
import com.syvivan.app.data.network.model.response.community.CommentsNewCountResponse
import com.syvivan.app.data.network.model.response.community.ModerationResponse
import com.syvivan.app.data.network.model.response.community.SessionComments
import com.syvivan.app.data.network.model.response.knowledgeBase.KnowledgeBaseArticlesResponse
import com.syvivan.app.data.network.model.response.knowledgeBase.KnowledgeBaseNewArticlesStateResponse
import com.syvivan.app.data.network.model.response.media.MediaResponse
import com.syvivan.app.data.network.model.response.movement.MovementsResponse
import com.syvivan.app.data.network.model.response.plans.PlansData
import com.syvivan.app.data.network.model.response.plans.PlansResponse
import com.syvivan.app.data.network.model.response.programs.SessionProgramsResponse
import com.syvivan.app.data.network.model.response.sessions.CompleteSessionResponse
import com.syvivan.app.data.network.model.response.sessions.SessionResponse
import com.syvivan.app.data.network.model.response.sessions.SessionsResponse
import com.syvivan.app.data.network.model.response.user.AuthResponse
import com.syvivan.app.data.network.model.response.user.ForgotPasswordResponse
import com.syvivan.app.data.network.model.response.user.RestorePasswordResponse
import com.syvivan.app.data.network.model.response.user.UserResponse
import com.syvivan.app.data.network.model.response.user.UsersPageResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {
    @POST(ApiEndpoints.LOGIN)
    fun login(@Body loginRequestBody: LoginRequestBody) : Single<Response<AuthResponse>>

    @POST(ApiEndpoints.REGISTER)
    fun register(@Body registerRequestBody: RegisterRequestBody) : Single<Response<AuthResponse>>

    @POST(ApiEndpoints.LOGOUT)
    fun logout() : Single<Response<AuthResponse>>

    @POST(ApiEndpoints.RESTORE_PASSWORD)
    fun restorePassword(@Body restorePasswordRequestBody: RestorePasswordRequestBody) : Single<Response<RestorePasswordResponse>>

    @POST(ApiEndpoints.FORGOR_PASSWORD)
    fun sendRecoveryLink(@Body forgotPasswordRequestBody: ForgotPasswordRequestBody) : Single<Response<ForgotPasswordResponse>>

    /**
     * The body must be convertible to a bare Boolean by the configured converter.
     */
    @GET(ApiEndpoints.STATUS)
    fun status() : Single<Response<Boolean>>

    @GET(ApiEndpoints.NOTIFICATION_BAR_BY_STATUS)
    fun getNotificationBar() : Single<Response<NotificationBarResponse>>

    /**
     * Typed as Any, so no response model is imposed on the body.
     */
    @POST(ApiEndpoints.NOTIFICATION_BAR_CLOSE)
    fun closeNotificationBar() : Single<Response<Any>>

    /**
     * all=1 is fixed in the path and page is appended after it. A null page is left out, so
     * getComments(5, 2) requests /comments/sessions/5?all=1&page=2, while getComments(5, null)
     * requests /comments/sessions/5?all=1.
     */
    @GET("${ApiEndpoints.COMMENTS}/sessions/{id}?all=1")
    fun getComments(@Path("id") id: Int,
                    @Query("page") page: Int?) : Single<Response<SessionComments>>

    @GET("${ApiEndpoints.COMMENTS}/{id}")
    fun getComment(@Path("id") id: Int) : Single<Response<CommentResponse>>

    @POST(ApiEndpoints.COMMENTS)
    fun sendComment(@Body commentRequestBody: CommentRequestBody) : Single<Response<CommentResponse>>

    @DELETE("${ApiEndpoints.COMMENTS}/{id}")
    fun deleteComment(@Path("id") id: Int) : Single<Response<CommentResponse>>

    /**
     * Adding and removing a like use the same URL and differ only in HTTP method.
     */
    @POST("${ApiEndpoints.LIKES_COMMENTS}/{id}")
    fun addLike(@Path("id") id: Int) : Single<Response<CommentResponse>>

    @DELETE("${ApiEndpoints.LIKES_COMMENTS}/{id}")
    fun deleteLike(@Path("id") id: Int) : Single<Response<CommentResponse>>

    /**
     * This path lives under REPORTS rather than COMMENTS, and the reply is read as a String.
     */
    @DELETE("${ApiEndpoints.REPORTS}/comments/{id}")
    fun deleteReport(@Path("id") id: Int) : Single<Response<String>>

    @POST(ApiEndpoints.REPORTS)
    fun postReport(@Body postReportBody: ReportBody) : Single<Response<Any>>

    @GET("${ApiEndpoints.COMMENTS}/sessions/{id}/reports")
    fun getReports(@Path("id") id: Int) : Single<Response<ModerationResponse>>

    /**
     * The count arrives as a bare Int, not a wrapper object.
     */
    @GET("${ApiEndpoints.COMMENTS}/sessions/{id}/reports-count")
    fun getReportsCount(@Path("id") id: Int) : Single<Response<Int>>

    /**
     * The reply is a JSON array, not a wrapper object.
     */
    @GET("${ApiEndpoints.COMMENTS}/new-count")
    fun getCommentsNewCount() : Single<Response<List<CommentsNewCountResponse>>>

    /**
     * is_square is sent as a named form part. The file part has no name in its annotation, so the
     * MultipartBody.Part must be created with its own form name and filename.
     */
    @Multipart
    @POST(ApiEndpoints.MEDIA)
    fun uploadMedia(@Part("is_square") isSquare: RequestBody,
                    @Part file: MultipartBody.Part): Single<Response<MediaResponse>>

    /**
     * The fixed with[] items ask for stat and subscription to be included in the returned user.
     */
    @GET("${ApiEndpoints.PROFILE}?with[]=stat&with[]=subscription")
    fun getProfile() : Single<Response<UserResponse>>

    /**
     * Uses the same PUT /profile as updateProfile; only the body differs. Kotlin callers may omit
     * the argument to send a new default RemoveUserAvatarBody.
     */
    @PUT(ApiEndpoints.PROFILE)
    fun removeAvatar(@Body body: RemoveUserAvatarBody = RemoveUserAvatarBody()) : Single<Response<UserResponse>>

    @PUT(ApiEndpoints.PROFILE)
    fun updateProfile(@Body profileRequestBody: ProfileRequestBody) : Single<Response<UserResponse>>

    @GET(ApiEndpoints.PREFERENCES)
    fun getPreferences() : Single<Response<PreferencesResponse>>

    @PUT(ApiEndpoints.PREFERENCES)
    fun updatePreferences(@Body preferencesRequestBody: PreferencesRequestBody) : Single<Response<PreferencesResponse>>

    @POST(ApiEndpoints.SUBSCRIPTIONS)
    fun acknowledgeSubscription(@Body subscription: AcknowledgeSubscriptionBody) : Single<Response<SubscriptionResponse>>

    /**
     * The resulting path keeps a slash before the query:
     * /sessions/grouped-by-programs/?with[]=blocks&with[]=session_type.
     */
    @GET("${ApiEndpoints.SESSIONS_GROUPED_BY_PROGRAMS}/?with[]=blocks&with[]=session_type")
    fun getSessions() : Single<Response<SessionsResponse>>

    @GET("${ApiEndpoints.SESSIONS}/{id}?with[]=blocks&with[]=session_type")
    fun getSession(@Path("id") id: Int) : Single<Response<SessionResponse>>

    /**
     * Sends no body; the session id in the path is the only input.
     */
    @POST("${ApiEndpoints.SESSIONS}/{id}/change-status")
    fun updateSessionStatus(@Path("id") id: Int) : Single<Response<CompleteSessionResponse>>

    @GET(ApiEndpoints.PROGRAMS)
    fun getSessionPrograms() : Single<Response<SessionProgramsResponse>>

    @POST(ApiEndpoints.FIREBASE_TOKEN)
    fun sendFirebaseToken(@Body firebaseToken: FirebaseTokenRequestBody) : Single<Response<FirebaseTokenResponse>>

    /**
     * Returns an unpaged list (all=1) with photos and stats, ordered by stat.position.
     */
    @GET("${ApiEndpoints.GET_USERS}/?with[]=photo&all=1&with[]=stat&order_by=stat.position")
    fun getUsers() : Single<Response<UsersPageResponse>>

    /**
     * The paged variant fixes 20 per page and hide_names_on_leaderboard=1 and omits photos. Here
     * page is required, not nullable.
     */
    @GET("${ApiEndpoints.GET_USERS}/?with[]=stat&order_by=stat.position&hide_names_on_leaderboard=1&per_page=20")
    fun getUsersPage(@Query("page") page: Int) : Single<Response<UsersPageResponse>>

    /**
     * per_page comes from PER_PAGE_COUNT at compile time, so getMovements("squat", 2) requests
     * /movements?per_page=10&query=squat&page=2. A null filter or page drops that parameter.
     */
    @GET("${ApiEndpoints.MOVEMENTS}?per_page=$PER_PAGE_COUNT")
    fun getMovements(@Query("query") filter: String?,
                    @Query("page") page: Int?) : Single<Response<MovementsResponse>>

    @POST(ApiEndpoints.SEND_FEEDBACK)
    fun sendFeedback(@Body feedbackBody: ContactUsRequestBody) : Single<Response<Any>>

    /**
     * Concatenating with + still yields a constant expression, so /plans?all=1 is allowed in the
     * annotation.
     */
    @GET(ApiEndpoints.PLANS + "?all=1")
    fun getPlans() : Single<Response<PlansResponse>>

    /**
     * Replies with a single PlansData, the type that UserSubscriptionRepository.updateUserPlan
     * consumes.
     */
    @GET("${ApiEndpoints.PLANS}/{id}")
    fun getPlan(@Path("id") id: Int) : Single<Response<PlansData>>

    /**
     * order_by=date is fixed. A null category is left out, while page is always sent.
     */
    @GET(ApiEndpoints.KNOWLEDGE_BASE_ARTICLES + "?order_by=date")
    fun getKnowledgeBaseArticles(
        @Query("category") category: String?,
        @Query("page") page: Int
    ) : Single<Response<KnowledgeBaseArticlesResponse>>

    /**
     * The url argument is encoded into the query string. The raw ResponseBody is returned
     * unparsed, so the caller must read and close it.
     */
    @GET(ApiEndpoints.KNOWLEDGE_BASE_ARTICLE)
    fun getKnowledgeBaseArticle(@Query("url") url: String) : Single<Response<ResponseBody>>

    @GET(ApiEndpoints.KNOWLEDGE_BASE_CATEGORIES)
    fun getKnowledgeBaseCategories() : Single<Response<List<String>>>

    @GET(ApiEndpoints.KNOWLEDGE_BASE_NEW_ARTICLES_STATE)
    fun getKnowledgeBaseNewArticleState() : Single<Response<KnowledgeBaseNewArticlesStateResponse>>

    /**
     * Returns a Call with a Void body, so only the status carries meaning.
     */
    @GET(ApiEndpoints.REFRESH_TOKEN)
    fun refreshToken() : Call<Void>
}
