/*
 * Lets the owner of several repositories release each one's Realm through the same call.
 */
package com.syvivan.app.data.db

/**
 * A repository that holds an open Realm; close() releases it.
 */
interface IRepository {
    fun close()
}
