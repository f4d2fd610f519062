/*
 * Data-binding adapters that set view visibility, load an image from a path and turn HTML training
 * text into styled, tappable text. The training-text adapter parses the HTML and copies only its
 * plain characters into a new builder. It then re-applies chosen spans from the parsed result at
 * the same offsets. Links get a custom font, a play icon, black colour, a touch handler that opens
 * VideoPlayer with the link URL, and an underline. The last adapter formats a string resource with
 * an abbreviation and underlines all of it.
 */
package com.syvivan.app.ui.bindings

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import com.syvivan.app.R
import com.syvivan.app.common.TouchableSpan
import com.syvivan.app.common.image.loadImage
import com.syvivan.app.ui.fragment.video.VideoPlayer

@BindingAdapter("app:visibleAndFocused")
fun visibleAndFocused(view: View, visible: Boolean) {
    // Visibility is set before focus is requested, because a view that is not visible cannot take
    // focus.
    if (visible) {
        view.visibility = View.VISIBLE
        view.requestFocus()
    } else view.visibility = View.GONE
}


@BindingAdapter("app:invisibleUnless")
fun invisibleUnless(view: View, visible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE in goneUnless below.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("app:goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("imageMediaId")
fun imageMediaId(image: ImageView, id: Int) {
}

@BindingAdapter("imagePath")
fun imagePath(image: ImageView, path: String?) {
    // A null path skips loading, so whatever the view already shows stays.
    path?.let { image.loadImage(it) }
}

@BindingAdapter("trainingText")
fun setTrainingText(textView: TextView, text: String) {
    val context = textView.context
    var newtag =
        text.replace("", "").replace("<strong>", "").replace("</strong>", "")
    val html = newtag.trim()
    // The list flag separates list items with a single line break.
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
    // ss is read only for span offsets. sb holds the plain characters, so only spans re-applied in
    // the loop below appear, and offsets from ss match sb one to one.
    val ss = SpannableString(spanned)
    val sb = SpannableStringBuilder(spanned.toString())
    // Only ParcelableSpan instances are collected; any kind the when below does not name is
    // dropped.
    val all = spanned.getSpans(0, spanned.length - 1, ParcelableSpan::class.java)

    for (what in all) {

        when (what) {
            is URLSpan -> {
                val start = ss.getSpanStart(what as URLSpan)
                val end = ss.getSpanEnd(what as URLSpan)
                // Create and apply new Typeface (your custom font)
                val newFont = ResourcesCompat.getFont(
                    textView.context,
                    R.font.neue_montreal_medium
                )
                // If the font resource fails to load, the link keeps the view's default typeface
                // but still gets the other spans.
                if (newFont != null)
                    sb.setSpan(
                        CustomTypefaceSpan("", newFont),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                val imgResource = ContextCompat.getDrawable(textView.context, R.drawable.ic_play)
                if (imgResource != null) {
                    imgResource?.setBounds(
                        0,
                        0,
                        imgResource.intrinsicWidth,
                        imgResource.intrinsicHeight
                    )
                    // The icon covers the last character of the link range: a link at 10..21 draws
                    // the play image over the character at index 20.
                    sb.setSpan(
                        CenteredImageSpan(context, imgResource, ImageSpan.ALIGN_BASELINE),
                        end - 1,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                sb.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A tap starts VideoPlayer with the link URL under the extra key "video_url".
                sb.setSpan(
                    object : TouchableSpan(Color.BLACK, Color.BLUE, false) {
                        override fun onClick(widget: View) {
                            val intent = Intent(textView.context, VideoPlayer::class.java)
                            val bundle = Bundle()
                            bundle.putString("video_url", what.url)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    },
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(
                    UnderlineSpan(),
                    start,
                    end - 2,
                    0
                )
            }
            is StyleSpan -> {
                val start = ss.getSpanStart(what as StyleSpan)
                val end = ss.getSpanEnd(what as StyleSpan)
                // Only plain BOLD and ITALIC are copied; any other style value, such as
                // BOLD_ITALIC, matches neither branch and is lost.
                when ((what as StyleSpan).getStyle()) {
                    Typeface.BOLD -> sb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    Typeface.ITALIC -> sb.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            is ForegroundColorSpan -> {
                val start = ss.getSpanStart(what as ForegroundColorSpan)
                val end = ss.getSpanEnd(what as ForegroundColorSpan)

                // The colour from the HTML is kept as parsed.
                sb.setSpan(
                    ForegroundColorSpan((what as ForegroundColorSpan).foregroundColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // With no characters given, trim removes nothing, and the result keeps its spans.
    textView.text = sb.trim(*charArrayOf())
    // LinkMovementMethod lets taps on the text reach the span's onClick.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("what_is")
fun setWhatIsText(textView: TextView, abbr: String) {
    val context = textView.context
    // The abbreviation is the format argument of the what_is_fyf string.
    val text = context.getString(R.string.what_is_fyf, abbr)
    val spannableString = SpannableStringBuilder(text)
    spannableString.setSpan(
        UnderlineSpan(),
        0,
        spannableString.length,
        0
    )
    textView.text = spannableString.trim(*charArrayOf())
}
