/*
 * A separator row for endless lists, given a random UUID id by default.
 */
package com.syvivan.app.data.db.model.leaderboard

import java.util.UUID

class DividerItem(
    override var id: String? = UUID.randomUUID().toString()
) : IEndlessListItemItem
