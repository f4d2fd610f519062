package com.syvivan.app.data.db.model.leaderboard

import java.util.UUID

/**
 * Each instance gets a random UUID id by default; the progress bar starts hidden.
 */
class LoadMoreItem(
    override var id: String? = UUID.randomUUID().toString(),
    var showProgressBar: Boolean = false
) : IEndlessListItemItem
