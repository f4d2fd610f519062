/*
 * Holds the page size that Api embeds as per_page for movements.
 */
@file:JvmName("ApiKt")

package com.syvivan.app.data.network

const val PER_PAGE_COUNT = 10
