/*
 * Date parsing, formatting and relative-age helpers. Every formatter uses Locale.US, so digits and
 * month and weekday names are in English whatever the device language. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.syvivan.app.common.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The server's timestamp format (created_at and the like); its values are in UTC.
 */
const val SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

/**
 * ISO form of the same timestamps; parsing stops after the seconds, so fractions and the zone
 * letter are ignored.
 */
private const val ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Parses value with pattern; the receiver only carries the call. Server timestamps are read as
 * UTC (also in ISO form), any other pattern (e.g. "yyyy-MM-dd" session days) as local calendar
 * time. A null or unreadable value gives the receiver's date.
 */
fun Date.fromString(value: String?, pattern: String = SERVER_DATE_TIME_PATTERN): Date {
    if (value == null) return this
    val serverTime = pattern == SERVER_DATE_TIME_PATTERN
    // Server timestamps try the plain form first and the ISO form second, and the first pattern
    // that parses wins.
    val patterns = if (serverTime) listOf(pattern, ISO_DATE_TIME_PATTERN) else listOf(pattern)
    for (candidate in patterns) {
        val format = SimpleDateFormat(candidate, Locale.US)
        if (serverTime) format.timeZone = TimeZone.getTimeZone("UTC")
        try {
            format.parse(value)?.let { return it }
        } catch (e: ParseException) {
        }
    }
    return this
}

/**
 * Formats in the device's default time zone, so a server timestamp parsed as UTC is shown in local
 * time.
 */
fun Date.toString(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(this)

/**
 * Day of the month, e.g. "7".
 */
fun Date.getDayNumber(): String = toString("d")

fun Date.getDayOfWeekName(): String = toString("EEEE")

fun Date.getDayOfWeekShortName(): String = toString("EEE")

fun Date.getMonthName(): String = toString("MMMM")

/**
 * Short age of this moment: "just now", "5m", "3h", "2d", "4w", "1y".
 */
fun Date.timeAgo(): String {
    // A future moment gives a negative elapsed time, so minutes is below 1 and the result is "just
    // now".
    val elapsed = Date().time - time
    val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed)
    val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
    val days = TimeUnit.MILLISECONDS.toDays(elapsed)
    return when {
        minutes < 1 -> "just now"
        hours < 1 -> "${minutes}m"
        days < 1 -> "${hours}h"
        days < 7 -> "${days}d"
        // Each step truncates toward zero: 10 days gives 10 / 7 = "1w", and 400 days gives 400 /
        // 365 = "1y".
        days < 365 -> "${days / 7}w"
        else -> "${days / 365}y"
    }
}

/**
 * A Date counts milliseconds from the UTC epoch, so its copy is the UTC moment that compares with
 * server timestamps parsed by fromString.
 */
fun toUtc(date: Date): Date = Date(date.time)
