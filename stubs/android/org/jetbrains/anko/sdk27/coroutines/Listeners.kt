// Stand-in for Anko's `org.jetbrains.anko.sdk27.coroutines` listener helpers (anko-sdk27-coroutines):
// only onClick, onCheckedChange, onFocusChange and onTouch, the ones the app calls. Each sets the
// plain Android listener; the handler runs in a coroutine started in `context` (Dispatchers.Main
// by default), i.e. posted to the main looper: under Robolectric, idle the main looper after a
// click before reading its effect.
@file:OptIn(DelicateCoroutinesApi::class)

package org.jetbrains.anko.sdk27.coroutines

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v -> GlobalScope.launch(context) { handler(v) } }
}

fun CompoundButton.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { buttonView, isChecked ->
        GlobalScope.launch(context) { handler(buttonView, isChecked) }
    }
}

fun View.onFocusChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View, hasFocus: Boolean) -> Unit
) {
    setOnFocusChangeListener { v, hasFocus -> GlobalScope.launch(context) { handler(v, hasFocus) } }
}

/** The listener answers [returnValue] at once (true consumes the event); the handler runs later. */
fun View.onTouch(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit
) {
    setOnTouchListener { v, event ->
        // The framework recycles the event after dispatch, so the handler gets its own copy.
        val copy = MotionEvent.obtain(event)
        GlobalScope.launch(context) {
            try {
                handler(v, copy)
            } finally {
                copy.recycle()
            }
        }
        returnValue
    }
}
