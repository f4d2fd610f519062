package com.syvivan.app.common.throwable

/**
 * The server answered with a status or body the caller does not handle.
 */
class Unknown : Throwable()
