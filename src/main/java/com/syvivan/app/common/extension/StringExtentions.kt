/*
 * Character-class tests and English ordinals. Each test is true as soon as one character matches,
 * so it is false for an empty string.
 */
package com.syvivan.app.common.extension

fun String.containsWhiteSpaces(): Boolean = any { it.isWhitespace() }

fun String.containsLowerCase(): Boolean = any { it.isLowerCase() }

fun String.containsUpperCase(): Boolean = any { it.isUpperCase() }

fun String.containsDigit(): Boolean = any { it.isDigit() }

/**
 * Anything that is neither a letter, a digit nor whitespace counts as a symbol.
 */
fun String.containsSymbol(): Boolean = any { !it.isLetterOrDigit() && !it.isWhitespace() }

/**
 * English ordinal: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st, 112th.
 */
fun getNumberWithSuffix(number: Int): String {
    val suffix = when {
        // This is checked before the last digit, so 11, 12, 13, 111 and 112 take th. Negative
        // numbers give negative remainders and also fall through to th.
        number % 100 in 11..13 -> "th"
        number % 10 == 1 -> "st"
        number % 10 == 2 -> "nd"
        number % 10 == 3 -> "rd"
        else -> "th"
    }
    return "$number$suffix"
}
