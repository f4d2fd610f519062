/*
 * Throwable subclass without a message; its class carries all the information.
 */
package com.syvivan.app.data.network.throwable

class SubscriptionEnded: Throwable()
