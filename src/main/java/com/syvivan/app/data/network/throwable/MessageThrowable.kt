/*
 * Error carrying either string resource ids or a literal title and message; the resource-id
 * constructor sets no Throwable message.
 */
package com.syvivan.app.data.network.throwable

class MessageThrowable : Throwable {
    var title = ""
    var titleResId: Int? = null
    var messageResId: Int? = null
    constructor():super()
    constructor(title: Int, message: Int) {
        this.titleResId = title
        this.messageResId = message
    }

    constructor(title: String, message: String): super(message) {
        this.title = title
    }
}
