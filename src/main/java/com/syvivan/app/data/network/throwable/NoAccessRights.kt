/*
 * Throwable subclass without a message, identified by its type alone.
 */
package com.syvivan.app.data.network.throwable

class NoAccessRights: Throwable()
