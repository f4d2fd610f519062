/*
 * Throwable subclass whose fixed message asks to check the internet connection.
 */
package com.syvivan.app.data.network.throwable

class NoConnection: Throwable("Could not connect to the server. Please, check internet connection")
