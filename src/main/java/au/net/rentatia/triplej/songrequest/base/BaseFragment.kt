package au.net.rentatia.triplej.songrequest.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.ScreenAnalyticsController
import unnamed.ScreenInfo
import unnamed.applyTopPadding

/**
 * Base of the song request and guest selector screens: the toolbar with the form's title, closed by
 * its navigation icon (or the screen's close button), which finishes the journey.
 */
abstract class BaseFragment : unnamed.BaseFragment() {

    abstract fun getToolbar(): Toolbar
    abstract fun getToolbarGroup(): ViewGroup
    abstract fun getAppBar(): AppBarLayout
    abstract fun getContentContainer(): ViewGroup
    abstract fun getHeadingGraphic(): View
    abstract fun getTitleResId(): Int
    abstract fun getAnalyticsTracker(): ScreenInfo
    open fun getCloseButton(): MaterialButton? = null

    /**
     * The journey activity's analytics.
     */
    val screenAnalyticsController: ScreenAnalyticsController
        get() = (requireActivity() as BaseSongRequestActivity).screenAnalyticsController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().setTitle(getTitleResId())
        getToolbar().setNavigationOnClickListener { activity?.finish() }
        getCloseButton()?.setOnClickListener { activity?.finish() }
        getToolbarGroup().applyTopPadding()
    }
}
