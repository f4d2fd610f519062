/*
 * Maps one user record, used both inside AuthResponse and as each element of
 * UsersPageResponse.data. Id, names, email, role id, timestamps, gender and birthdate are non-null
 * constructor parameters with no defaults. Photo, stat, errors, subscription and the flags are
 * optional.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.data.network.model.response.SubscriptionResponse

/**
 * The "photo_id" key is read into imageUrl, while the "photo" key fills a separate Photo object
 * with its own link. isFreeUser is a nullable Boolean defaulting to false, so it can read false,
 * true or null. isCoach is non-null and also defaults to false. Dates such as created_at and
 * birthdate stay as raw strings and are not parsed here.
 */
class UserResponse(@Expose
                   @SerializedName("id")
                   var id: String,
                   @Expose
                   @SerializedName("full_name")
                   var fullName: String,
                   @Expose
                   @SerializedName("email")
                   var email: String,
                   @Expose
                   @SerializedName("role_id")
                   var roleId: Int,
                   @Expose
                   @SerializedName("created_at")
                   var createdAt: String,
                   @Expose
                   @SerializedName("updated_at")
                   var updatedAt: String,
                   @Expose
                   @SerializedName("first_name")
                   var firstName: String,
                   @Expose
                   @SerializedName("last_name")
                   var lastName: String,
                   @Expose
                   @SerializedName("photo_id")
                   var imageUrl: String? = null,
                   @Expose
                   @SerializedName("gender")
                   var gender: String,
                   @Expose
                   @SerializedName("birthdate")
                   var birthdate: String,
                   @Expose
                   @SerializedName("photo")
                   var photo: Photo? = null,
                   @Expose
                   @SerializedName("stat")
                   var stat: Stat? = null,
                   @Expose @SerializedName("errors")
                   var errors: ErrorsArray? = null,
                   @Expose
                   @SerializedName("is_free_user")
                   var isFreeUser: Boolean? = false,
                   @Expose
                   @SerializedName("subscription")
                   var subscription: SubscriptionResponse? = null,
                   @Expose
                   @SerializedName("is_coach")
                   var isCoach: Boolean = false)
