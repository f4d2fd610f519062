/*
 * Hands two, three or five nullable values to a block as non-null types in one check. A null
 * result can mean either that some value was null or that the block itself returned null.
 */
package com.syvivan.app.common.extension

/**
 * Runs block only when every argument is non-null; otherwise returns null.
 */
inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

inline fun <A : Any, B : Any, C : Any, R> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null

inline fun <A : Any, B : Any, C : Any, D : Any, E : Any, R> safeLet(
    a: A?,
    b: B?,
    c: C?,
    d: D?,
    e: E?,
    block: (A, B, C, D, E) -> R
): R? = if (a != null && b != null && c != null && d != null && e != null) block(a, b, c, d, e) else null
