/*
 * Provides two composable entry points. Each reads the current selector reference from
 * LocalSelectorRef and passes every argument, with that reference inserted third, to the matching
 * WithRef composable. SelectorWidget takes separate painters and per-state callbacks for loading,
 * success and error. SelectorWidgetRange takes a single state transform and one change callback
 * instead. Both are marked NonRestartableComposable, so neither restarts on its own; they
 * recompose only along with their caller.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

@Composable
@NonRestartableComposable
fun SelectorWidget(
    valueState: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    modifier1: Painter? = null,
    modifier2: Painter? = null,
    modifier3: Painter? = modifier2,
    onLoading: ((ComposeState.State.Loading) -> Unit)? = null,
    onSuccess: ((ComposeState.State.Success) -> Unit)? = null,
    onError: ((ComposeState.State.Error) -> Unit)? = null,
    alignment: WidgetAlignment = WidgetAlignment.Default,
    scale: WidgetScale = WidgetScale.Default,
    alpha: Float = 1.0f,
    tint: TintFilter? = null,
    filterQuality: Int = DrawDefaults.filterQuality,
    clipToBounds: Boolean = true,
    equalityDelegate: EqualityDelegate = defaultEqualityDelegate,
) {
    // The reference is not a parameter; the WithRef variant receives it explicitly, right after
    // contentDescription.
    val selectorRef = LocalSelectorRef.currentValue()
    SelectorWidgetWithRef(
        valueState,
        contentDescription,
        selectorRef,
        modifier,
        modifier1,
        modifier2,
        modifier3,
        onLoading,
        onSuccess,
        onError,
        alignment,
        scale,
        alpha,
        tint,
        filterQuality,
        clipToBounds,
        equalityDelegate
    )
}

@Composable
@NonRestartableComposable
fun SelectorWidgetRange(
    valueState: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (ComposeState.State) -> ComposeState.State = ComposeState.defaultTransform,
    onChange: ((ComposeState.State) -> Unit)? = null,
    alignment: WidgetAlignment = WidgetAlignment.Default,
    scale: WidgetScale = WidgetScale.Default,
    alpha: Float = 1.0f,
    tint: TintFilter? = null,
    filterQuality: Int = DrawDefaults.filterQuality,
    clipToBounds: Boolean = true,
    equalityDelegate: EqualityDelegate = defaultEqualityDelegate,
) {
    val selectorRef = LocalSelectorRef.currentValue()
    SelectorWidgetRangeWithRef(
        valueState,
        contentDescription,
        selectorRef,
        modifier,
        transform,
        onChange,
        alignment,
        scale,
        alpha,
        tint,
        filterQuality,
        clipToBounds,
        equalityDelegate
    )
}
