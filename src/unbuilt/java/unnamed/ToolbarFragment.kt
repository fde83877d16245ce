/*
 * Base fragment that adopts a subclass-supplied toolbar as the host activity's action bar, pads
 * its containers for window insets and back-navigates on the toolbar's navigation icon. It also
 * moves the title between an in-layout view and the action bar as the app bar scrolls. Subclasses
 * must supply every abstract view and resource id before onViewCreated runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

abstract class ToolbarFragment : HiltFragment() {

    abstract val layoutContainer: ViewGroup
    abstract val contentContainer: ViewGroup
    abstract val appBarLayout: AppBarLayout
    abstract val titleView: View
    abstract val subtitleResId: Int
    abstract val titleResId: Int
    abstract val stateHolder: ToolbarFragmentStateHolder
    abstract val toolbar: Toolbar

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the inset is applied again each time the
        // fragment returns.
        contentContainer.applyTopInset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutContainer.applyHorizontalPadding()
        layoutContainer.applyBottomPadding()

        // The cast is a safe cast. If the host is not an AppCompatActivity, the action bar setup
        // and the title listener are skipped, but the navigation click handler is still attached.
        val activity = activity as? AppCompatActivity
        activity?.apply {
            setSupportActionBar(toolbar)
            // The title starts cleared, matching an expanded app bar where titleView shows the
            // title.
            supportActionBar?.setTitle(null)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)

            setLightStatusBar(true)
        }

        // Show the title in the action bar only while the app bar is collapsed
        if (activity != null) {
            // An offset of 0 means fully expanded, so even slight scrolling counts as collapsed.
            // For example, at -1 the action bar shows getString(titleResId) and titleView turns
            // invisible, and back at 0 this reverses. The title checks keep it from being reset on
            // every offset change.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == 0 && activity.supportActionBar?.title != null) {
                    activity.supportActionBar?.title = null
                    titleView.visibility = View.VISIBLE
                } else if (verticalOffset != 0 &&
                    (requireActivity() as AppCompatActivity).supportActionBar?.title
                    != getString(titleResId)
                ) {
                    activity.supportActionBar?.title = getString(titleResId)
                    // INVISIBLE rather than GONE keeps titleView's space in the layout.
                    titleView.visibility = View.INVISIBLE
                }
            })
        }
        toolbar.setNavigationOnClickListener {
            // If the fragment is detached, activity is null and the click does nothing.
            this@ToolbarFragment.activity?.onBackPressed()
        }
    }
}
