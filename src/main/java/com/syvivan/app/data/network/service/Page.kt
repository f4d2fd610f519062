/*
 * Mutable holder for paging counters, where totalItems is null unless supplied.
 */
package com.syvivan.app.data.network.service

class Page(
    var pageNumber: Int?,
    var totalPages: Int?,
    var totalItems: Int? = null
)
