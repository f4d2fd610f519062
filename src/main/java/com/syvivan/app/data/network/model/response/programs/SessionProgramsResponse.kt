/*
 * Reads the program list from the data key and turns it into SessionProgram rows through
 * toSessionPrograms.
 */
package com.syvivan.app.data.network.model.response.programs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.data.db.model.session.SessionProgram

/**
 * The training programs the user can follow.
 */
class SessionProgramsResponse {
    /**
     * An empty JSON array gives an empty list after conversion, unlike a missing key.
     */
    @Expose
    @SerializedName("data")
    var data: List<SessionProgramResponse>? = null
}

class SessionProgramResponse {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    /**
     * Example: an entry with id 3, name null and is_default null becomes SessionProgram(3, "",
     * false); an entry with no id is dropped.
     */
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * The program shown when the user has not picked one.
     */
    @Expose
    @SerializedName("is_default")
    var isDefault: Boolean? = null
}

/**
 * The programs in storable form; entries without an id are skipped, and a missing list gives null.
 */
fun SessionProgramsResponse.toSessionPrograms(): List<SessionProgram>? =
    data?.mapNotNull { program ->
        program.id?.let { id -> SessionProgram(id, program.name ?: "", program.isDefault ?: false) }
    }
