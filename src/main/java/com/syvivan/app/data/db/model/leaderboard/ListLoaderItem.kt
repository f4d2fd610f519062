package com.syvivan.app.data.db.model.leaderboard

import java.util.UUID

/**
 * Each loader gets a new random UUID id unless one is passed.
 */
class ListLoaderItem(
    override var id: String? = UUID.randomUUID().toString()
) : IEndlessListItemItem
