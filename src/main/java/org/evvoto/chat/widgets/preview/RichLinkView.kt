package org.evvoto.chat.widgets.preview

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import org.jsoup.Jsoup
import kotlin.concurrent.thread

/**
 * A preview of a web link: the page's title and description under the link's address. The page is
 * read off the main thread; until then, or when it cannot be read, only the address shows. A tap
 * opens the link.
 */
open class RichLinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val descriptionView = TextView(context)
    private val urlView = TextView(context)

    var url: String? = null
        private set

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(descriptionView)
        addView(urlView)
        setOnClickListener { url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
    }

    fun setLink(url: String, listener: ViewListener) {
        this.url = url
        urlView.text = url
        titleView.text = null
        descriptionView.text = null
        thread(isDaemon = true) {
            try {
                val document = Jsoup.connect(url).get()
                val title = document.select("meta[property=og:title]").attr("content").ifBlank { document.title() }
                val description = document.select("meta[property=og:description]").attr("content")
                    .ifBlank { document.select("meta[name=description]").attr("content") }
                post {
                    // A newer link may have been set while this page was read.
                    if (this.url == url) {
                        titleView.text = title
                        descriptionView.text = description
                        listener.onSuccess(true)
                    }
                }
            } catch (e: Exception) {
                post { if (this.url == url) listener.onError(e) }
            }
        }
    }
}
