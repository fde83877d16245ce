// Stands in for com.mukesh.MarkdownView (the MarkdownView library, not served): a view that shows a
// Markdown document from the app's assets. Only what the app calls: inflation from a layout and
// loadMarkdownFromAssets. It renders headings, list items, bold, italics and links as styled
// text.
package com.mukesh

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

class MarkdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        movementMethod = LinkMovementMethod.getInstance()
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Reads [assetsFilePath] from the app's assets and shows it.
     */
    fun loadMarkdownFromAssets(assetsFilePath: String) {
        val markdown = context.assets.open(assetsFilePath).bufferedReader().use { it.readText() }
        text = HtmlCompat.fromHtml(toHtml(markdown), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun toHtml(markdown: String): String =
        markdown.lines().joinToString("") { line ->
            val trimmed = line.trim()
            when {
                trimmed.isEmpty() -> "<br>"
                trimmed.startsWith("#") -> {
                    val level = trimmed.takeWhile { it == '#' }.length.coerceAtMost(6)
                    "<h$level>${inline(trimmed.drop(level).trim())}</h$level>"
                }
                trimmed.startsWith("- ") || trimmed.startsWith("* ") -> "&#8226; ${inline(trimmed.drop(2))}<br>"
                else -> "${inline(trimmed)}<br>"
            }
        }

    private fun inline(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace(Regex("""\[([^\]]+)]\(([^)]+)\)"""), "<a href=\"$2\">$1</a>")
            .replace(Regex("""\*\*([^*]+)\*\*"""), "<b>$1</b>")
            .replace(Regex("""\*([^*]+)\*"""), "<i>$1</i>")
}
