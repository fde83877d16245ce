/*
 * Shows an article full screen inside a dialog by hosting an ArticleWebViewFragment as a child
 * fragment. newInstance stores the url, title, id and canonical url in the arguments.
 * onViewCreated reads them back to build the child, and then registers the dialog as the child's
 * back listener, so going back from the article dismisses the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Shows an article full screen, over the current screen, when the host activity does not open
 * articles as a destination of its navigation graph. Going back from the article closes the
 * dialog.
 */
class ArticleDialog : DialogFragment(), ArticleWebViewFragment.BackListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because a dialog's style must be set before its dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fullscreen_article, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // After a restore, the child fragment manager brings back the existing article, so a new
        // one is added only on first creation; adding it again would replace the restored child.
        if (savedInstanceState == null) {
            val article = ArticleWebViewFragment.newInstance(
                arguments.getString(ARG_URL) ?: "",
                arguments.getString(ARG_TITLE) ?: "",
                arguments.getString(ARG_ID) ?: "",
                arguments.getString(ARG_CANONICAL_URL),
                null
            )
            // commitNow attaches the child at once, so the findFragmentById lookup that follows
            // already finds it.
            childFragmentManager.beginTransaction()
                .replace(R.id.articleContainer, article)
                .commitNow()
        }
        (childFragmentManager.findFragmentById(R.id.articleContainer) as? ArticleWebViewFragment)?.setBackListener(this)
    }

    override fun onBack() {
        dismiss()
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_ID = "id"
        private const val ARG_CANONICAL_URL = "canonicalUrl"

        fun newInstance(url: String, title: String, id: String, canonicalUrl: String?) =
            ArticleDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title)
                    putString(ARG_ID, id)
                    putString(ARG_CANONICAL_URL, canonicalUrl)
                }
            }
    }
}
