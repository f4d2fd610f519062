/*
 * Throwable subclass with no message, matched by its type when caught.
 */
package com.syvivan.app.data.network.throwable

class ServerError: Throwable()
