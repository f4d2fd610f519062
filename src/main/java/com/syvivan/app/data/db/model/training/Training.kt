package com.syvivan.app.data.db.model.training

import com.syvivan.app.data.network.model.response.sessions.BlockResponse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Training block stored in the database
 *
 * @property id Unique identifier of block
 * @property number Position of block in the session
 * @property title Block title
 * @property description Block description
 */
open class Training (
    @PrimaryKey
    var id: Int = 0,
    var number: Int = 0,
    var title: String = "",
    var description: String = ""
): RealmObject() {

    /**
     * Maps a network block one to one onto the stored fields. The default values also give Realm
     * its required no-argument constructor.
     */
    constructor(block: BlockResponse): this(
        block.id,
        block.number,
        block.title,
        block.description
    )
}
