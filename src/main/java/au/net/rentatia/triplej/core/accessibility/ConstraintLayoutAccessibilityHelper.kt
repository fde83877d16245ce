/*
 * A ConstraintLayout helper that presents its referenced views as one accessibility element.
 * Before each layout it hides every referenced view from accessibility services. When an event is
 * populated, it fills the event with text from those referenced views that are visible. The init
 * block makes the helper itself focusable for screen readers.
 */
package au.net.rentatia.triplej.core.accessibility

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutAccessibilityHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)

        //Set the previously resolved id.
        mReferenceIds?.also { setIds(it) }

        // Referenced ids with no matching view in the container are skipped; the rest are hidden
        // so only the helper is announced.
        mIds.forEach {
            container.getViewById(it)?.also { referenced ->
                referenced.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * Replaces the event text with the text of the visible referenced views, so the helper is announced
     * as a single element.
     */
    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)

        (parent as? ConstraintLayout)?.let { container ->
            event.text.clear()

            mIds.forEach {
                container.getViewById(it)?.also { referenced ->

                    if (referenced.visibility == View.VISIBLE) {
                        referenced.onPopulateAccessibilityEvent(event)
                    }
                }
            }
        }
    }

    init {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Screen-reader focus exists from API 28; older versions fall back to ordinary
        // focusability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isScreenReaderFocusable = true
        } else {
            isFocusable = true
        }
    }
}
