/*
 * Message-less Throwable subclass, separate from AuthThrowable, which can carry text.
 */
package com.syvivan.app.data.network.throwable

class UnAuthorized: Throwable()
