/*
 * Uploads files as multipart form data and, when a community id is given, stores the returned
 * media in the community repository. While an uploadMedia call is in flight, its instance sits in
 * a shared companion list, where lookups by community id or by path can find it.
 */
package com.syvivan.app.data.network.service.loader

import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.community.Media
import com.syvivan.app.data.db.repository.CommunityRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.response.media.MediaResponse
import com.syvivan.app.data.network.service.BaseService

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.net.HttpURLConnection

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploaderService @Inject constructor(
    private val api: Api,
    private val communityRepository: CommunityRepository
) : BaseService {

    var communityId: Int? = null
    var filePath: String = ""
    val compositeDisposable = CompositeDisposable()

    fun uploadMedia(path: String, communityId: Int? = null) {
        filePath = path
        this.communityId = communityId
        // Added before the request starts, and taken out again by whichever callback runs, success
        // or error.
        instances.add(this)
        compositeDisposable.add(
            subscribeOnBackgroundObserveOnMain(uploadFile(path))
                .subscribe({ response ->
                    if(response != null && communityId != null) {
                        communityRepository.updateMedia(communityId, Media(response))
                    }
                    instances.remove(this)
                }, {
                    instances.remove(this)
                })
        )
    }

    fun uploadFile(path: String, isSquare: Int = 0): Single<MediaResponse> {
        val file = File(path)
        // The file part and the isSquare field both use the multipart/form-data media type, and
        // isSquare is sent as decimal text, so 0 goes as "0".
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return subscribeOnBackgroundObserveOnMain(
            api.uploadMedia(
                RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    isSquare.toString()
                ), part
            )
        ).flatMap {
            // Only HTTP 201 counts as success; any other code, including 200, becomes an Unknown
            // error.
            when (it.code()) {
                HttpURLConnection.HTTP_CREATED -> Single.just(it.body())
                else -> Single.error(Unknown())
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; both lookups return the first match in insertion order, or
         * null.
         */
        val instances = mutableListOf<UploaderService>()
        fun getInstanceById(id: Int): UploaderService? {
            instances.forEach {
                if(it.communityId == id) return it
            }
            return null
        }

        fun getInstanceByPath(filePath: String): UploaderService? {
            instances.forEach {
                if(it.filePath == filePath) return it
            }
            return null
        }
    }
}
