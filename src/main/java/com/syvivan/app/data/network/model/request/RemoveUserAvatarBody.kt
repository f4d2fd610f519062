/*
 * Gson request body holding one nullable photo id under the photo_id key, null by default.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.common.type.adapter.SerializeNull

class RemoveUserAvatarBody(photoId: String? = null) {

    @SerializeNull
    @SerializedName("photo_id")
    @Expose
    var photoId: String? = photoId

}
