/*
 * Plain Throwable subclass, built with or without a message.
 */
package com.syvivan.app.data.network.throwable

class AuthThrowable: Throwable {
    constructor(): super()
    constructor(message: String): super(message)
}
