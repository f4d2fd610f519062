/*
 * The common type for endless list rows, which requires only a mutable, nullable id.
 */
package com.syvivan.app.data.db.model.leaderboard

interface IEndlessListItemItem {
    var id: String?
}
