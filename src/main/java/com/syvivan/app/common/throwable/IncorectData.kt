package com.syvivan.app.common.throwable

/**
 * The server rejected the submitted data (HTTP 422) without an error body worth showing.
 */
class IncorectData : Throwable()
