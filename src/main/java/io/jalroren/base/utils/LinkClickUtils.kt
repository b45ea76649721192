/*
 * Finds hashtags, mentions, email addresses and web URLs in text, turns them into styled or
 * clickable spans, and acts on taps on them. applyStyleSpanToMatches does the span work:
 * boldMatches and convertMatchesToUrlLink give it a bold style or one URLSpan per WebLink, then
 * write the result back into the view. handleAsJalroRenLink checks a tapped string as a mention,
 * then a hashtag, then a web link. It either routes the string through the router or passes it to
 * openWebLink, which starts a VIEW intent. highlightLinks lets Linkify mark all four kinds with
 * one combined pattern.
 */
package io.jalroren.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.util.PatternsCompat
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.R
import io.jalroren.JalrorenActivityRouter
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

const val WHITE_SPACE_REGEX_STRING = "^\\S*$"
private val EMAIL_REGEX_STRING = PatternsCompat.EMAIL_ADDRESS.toString()
private val WEB_LINK_REGEX_STRING = PatternsCompat.WEB_URL.toString()
const val MENTIONS_TAG_PREFIX = "@"
const val MENTIONS_REGEX_STRING = "@{1}[A-Za-z0-9\\W_][^@\\s]*"
const val HASH_TAG_REGEX_STRING = "#{1}[A-Za-z0-9\\W_][^#\\s]*"
@JvmField val HASH_TAG_PREFIX = "#"
const val WEB_PROTOCOL_REGEX_STRING = "^([a-zA-Z]+)://"
const val LINK_PREFIX = "https://"

/**
 * Only lower-case a-f count, so "#ff00aa" matches and "#FF00AA" does not;
 * HEX_COLOR_WITCH_ALPHA_REGEX_STRING is the same with eight digits.
 */
const val HEX_COLOR_REGEX_STRING = "#[a-f0-9]{6}\\b"
const val HEX_COLOR_WITCH_ALPHA_REGEX_STRING = "#[a-f0-9]{8}\\b"

const val MENTIONS_HIGHLIGHT_REGEX_STRING = "(?<=\\s|^)$MENTIONS_REGEX_STRING(?=\\s|$)"
const val HASH_TAG_HIGHLIGHT_REGEX_STRING = "(?<=\\s|^)$HASH_TAG_REGEX_STRING(?=\\s|$)"

private val HIGHLIGHT_REGEX_STRING =
    "$HASH_TAG_HIGHLIGHT_REGEX_STRING|$MENTIONS_HIGHLIGHT_REGEX_STRING|$EMAIL_REGEX_STRING|$WEB_LINK_REGEX_STRING"

private val BOLD_SPAN = StyleSpan(Typeface.BOLD)

/**
 * Setting a span object that is already attached only moves it, so each match needs its own
 * object. URLSpan and StyleSpan are rebuilt from their values, and other styles are wrapped in a
 * new CharacterStyle.
 */
private fun copySpan(span: CharacterStyle): CharacterStyle = when (span) {
    is URLSpan -> URLSpan(span.url)
    is StyleSpan -> StyleSpan(span.style)
    else -> CharacterStyle.wrap(span)
}

/**
 * Drops every span already on the text and styles all of it with styleSpan; if string already is a
 * SpannableString, valueOf returns that same object, so it is changed in place.
 */
internal fun applyStyleSpan(
    string: CharSequence,
    styleSpan: StyleSpan
): SpannableString {
    return SpannableString.valueOf(string).also {
        it.getSpans(0, it.length, Any::class.java).forEach { span -> it.removeSpan(span) }
        it.setSpan(styleSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Returns the text with a copy of styleSpan over every match; an empty or invalid pattern leaves
 * it unchanged. With HASH_TAG_REGEX_STRING, "a #x b #y" gets spans over 2..4 and 7..9.
 */
internal fun applyStyleSpanToMatches(string: CharSequence, regexString: String, styleSpan: CharacterStyle): SpannableString {
    val spannableString = SpannableString.valueOf(string)

    if (regexString.isEmpty()) return spannableString

    var pattern: Pattern? = null
    try {
        pattern = Pattern.compile(regexString)
    } catch (e: PatternSyntaxException) {
        e.printStackTrace()
        return spannableString
    }
    val matcher = pattern.matcher(spannableString)

    // Each match gets its own copy of the span, so every match keeps the style.
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()

        // A span that cannot be set is reported to Crashlytics with the text and offsets, and the
        // loop goes on with the next match.
        try {
            spannableString.setSpan(
                copySpan(styleSpan),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance()
                .setCustomKey("place", "applyStyleSpanToMatches")
            FirebaseCrashlytics.getInstance()
                .log("string $string  start $start end $end")
            FirebaseCrashlytics.getInstance()
                .recordException(CrashlyticsInvestigationException(e))
        }
    }

    return spannableString
}

internal fun boldMatches(view: MaterialTextView, regexString: String) {
    // toString() drops the view's existing spans, so only the new bold spans remain.
    val spannableString = applyStyleSpanToMatches(view.text.toString(), regexString, StyleSpan(Typeface.BOLD))
    view.text = spannableString
}

/**
 * Runs applyStyleSpanToMatches once per WebLink on the previous result, so the URLSpans add up; a
 * WebLink with empty text changes nothing. Afterwards it makes the view's links tappable.
 */
fun convertMatchesToUrlLink(view: MaterialTextView, senderItems: ArrayList<WebLink>) {
    var toSpannable: CharSequence = view.text
    // Each WebLink text is matched literally, so characters like "." or "?" in it are plain text.
    senderItems.forEach {
        toSpannable = applyStyleSpanToMatches(
            toSpannable,
            if (it.text.isEmpty()) it.text else Pattern.quote(it.text),
            URLSpan(it.url)
        )
    }
    view.text = toSpannable

    var movementMethod = view.movementMethod
    val isSelectable = view.linksClickable

    if (!isSelectable) {
        view.linksClickable = true
    }

    // URLSpans only react to taps under a LinkMovementMethod; one already set, or a subclass of
    // it, is kept.
    if (movementMethod == null || movementMethod !is LinkMovementMethod) {
        movementMethod = LinkMovementMethod.getInstance()
        view.movementMethod = movementMethod
    }
}

fun handleAsJalroRenLink(link: String?, context: Context, router: JalrorenActivityRouter): Boolean {
    if (link == null) return false
    if (isMentionsLink(link)) {
        router.moveTo(JalrorenActivityRouter.JalrorenRouts.PublicProfileRout(link.replaceFirst(MENTIONS_TAG_PREFIX, "")))
        return true
    }
    if (link.isNotEmpty() && link.matches(HASH_TAG_REGEX_STRING.toRegex())) {
        router.moveTo(JalrorenActivityRouter.JalrorenRouts.DiscoverRout(link.replaceFirst(HASH_TAG_PREFIX, "")))
        return true
    }
    if (isWebLink(link)) {
        openWebLink(context, link)
        return true
    }
    return false
}

fun isJalroRenLink(link: String): Boolean {
    return isMentionsLink(link) || isWebLink(link) || (link.isNotEmpty() && link.matches(HASH_TAG_REGEX_STRING.toRegex()))
}

internal fun openWebLink(context: Context, link: String) {
    val protocol = WEB_PROTOCOL_REGEX_STRING.toRegex().find(link)?.value ?: ""

    val refactoredLink = if (protocol.isEmpty()) {
        LINK_PREFIX + link
    } else {
        link
    }

    // handle link
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(refactoredLink))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        // If no app takes the VIEW intent, a chooser is started; an exception from that second
        // start is not caught here.
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        val chooser = Intent.createChooser(intent, context.getString(R.string.select_app_to_open_link))
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}

fun isMentionsLink(link: String?): Boolean {
    if (link.isNullOrEmpty()) return false
    return link.matches(MENTIONS_REGEX_STRING.toRegex())
}

fun isWebLink(link: String?): Boolean {
    if (link.isNullOrEmpty()) return false
    return link.matches(WEB_LINK_REGEX_STRING.toRegex())
}

fun highlightLinks(textView: TextView) {
    Linkify.addLinks(textView, Pattern.compile(HIGHLIGHT_REGEX_STRING), null)
}

fun isHexColorString(hexString: String?): Boolean {
    if (hexString.isNullOrEmpty()) return false
    return hexString.matches(HEX_COLOR_REGEX_STRING.toRegex()) ||
            hexString.matches(HEX_COLOR_WITCH_ALPHA_REGEX_STRING.toRegex())
}
