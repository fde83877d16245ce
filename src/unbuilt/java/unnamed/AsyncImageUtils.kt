/*
 * Helpers for building Coil image requests in Compose and handling load states: they remember an
 * ImageRequest per context and model, choose a size resolver from the content scale, swap in
 * placeholder, fallback or error painters by state, dispatch states to per-kind callbacks, and add
 * image semantics to a Modifier. The transform factory falls back to a shared default transform,
 * and the listener factory to null, when no painter or callback is given.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import coil.size.Scale
import coil.request.ImageRequest
import androidx.compose.ui.graphics.painter.Painter
import coil.size.Dimension
import androidx.compose.ui.unit.Constraints
import coil.size.Size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.request.NullRequestDataException

internal val zeroConstraints = Constraints.fixed(0, 0)

internal fun Offset.isPositive(): Boolean {
    // Half a pixel is the threshold because roundToInt rounds 0.5 up to 1, so both sides round to
    // at least one pixel.
    return width >= 0.5 && height >= 0.5
}

@Composable
internal fun rememberImageRequest(model: Any?): ImageRequest {
  // A caller-built request is returned as is, without being remembered.
  if (model is ImageRequest) return model
  val context = LocalContext.current
  // Rebuilt only when the context or the model changes.
  return remember(context, model) { ImageRequest.Builder(context).data(model).build() }
}

/** Create and remember a [ImageRequest] for [model]. */
@Composable
internal fun rememberImageRequestFor(model: Any?, contentScale: ComposeTheme): ImageRequest {
  // A request that already defines its size resolver is used as it is.
  if (model is ImageRequest && model.defined.sizeResolver != null) return model
  // NONE loads at the original size; any other value uses a remembered ConstraintsSizeResolver
  // that takes its size from layout constraints.
  val scale = if (contentScale == ComposeTheme.NONE) {
    defaultScale
  } else {
    remember { ConstraintsSizeResolver() }
  }
  return if (model is ImageRequest) {
    // Keyed on model and scale, so the copy is rebuilt only when either changes.
    remember(model, scale) {
      model.newBuilder()
        .size(scale)
        .build()
    }
  } else {
    val context = LocalContext.current
    remember(context, model, scale) { ImageRequest.Builder(context).data(model).size(scale).build() }
  }
}

/**
 * Clamps a painter dimension into the constraint range; 500 with min 0 and max 300 gives 300.
 */
private fun Constraints.coerceHeight(painterSize: Float) =
  RangesKt.coerceIn(painterSize, minHeight.toFloat(), maxHeight.toFloat())

private fun Constraints.coerceWidth(painterSize: Float) =
  RangesKt.coerceIn(painterSize, minWidth.toFloat(), maxWidth.toFloat())

/**
 * Rounds each side and packs them into one size value; 10.5 by 3.2 becomes 11 by 3.
 */
private fun Offset.roundSize() = IntSizeKt.pack(
  width = MathKt.roundToInt(width),
  height = MathKt.roundToInt(height),
)

private fun applyPlaceholders(
  placeholder: Painter?,
  fallback: Painter?,
  error: Painter?,
  state: ComposeState.State
): ComposeState.State {
  // A missing-data error (NullRequestDataException) takes the fallback painter, other errors the
  // error painter, loading the placeholder; a null painter or any other state leaves the state
  // unchanged.
  return when (state) {
    is ComposeState.State.Loading -> {
      placeholder?.let { state.copy(it) } ?: state
    }
    is ComposeState.State.Error -> {
      if (state.result.throwable is NullRequestDataException) {
        fallback?.let { state.copy(it) } ?: state
      } else {
        error?.let { state.copy(it) } ?: state
      }
    }
    else -> state
  }
}

internal fun ComposeTheme.toContentScale(): Scale {
  return when (this) {
    // Every value other than FIT and INSIDE, including NONE, maps to Scale.FILL.
    ComposeTheme.FIT, ComposeTheme.INSIDE -> Scale.FIT
    else -> Scale.FILL
  }
}

private fun createStateTransform(
  placeholder: Painter?,
  error: Painter?,
  fallback: Painter?
): Function1<ComposeState.State, ComposeState.State> =
  if (placeholder != null || error != null || fallback != null) {
    // applyPlaceholders takes fallback before error, the reverse of this function's parameters.
    fun(state: ComposeState.State) = applyPlaceholders(placeholder, fallback, error, state)
  } else {
    ComposeState.defaultTransform
  }

private val defaultScale = SizeFactory.create(Size.ORIGINAL)

/**
 * Null for zero constraints; a bounded axis uses its max in pixels and an unbounded one stays
 * Undefined, so max width 300 with unbounded height gives 300 by Undefined.
 */
private fun Constraints.toScale(): Size? {
  if (isZero) return null
  val widthScale = if (hasBoundedWidth) Dimensions.pixels(maxWidth) else Dimension.Undefined
  val heightScale = if (hasBoundedHeight) Dimensions.pixels(maxHeight) else Dimension.Undefined
  return Size(widthScale, heightScale)
}

private fun createStateListener(
  onLoading: Function1<ComposeState.State.Loading, Unit>?,
  onSuccess: Function1<ComposeState.State.Success, Unit>?,
  onError: Function1<ComposeState.State.Error, Unit>?
): Function1<ComposeState.State, Unit>? =
  if (onLoading != null || onSuccess != null || onError != null) {
    // Dispatches each state to the callback of its kind; Empty states call nothing.
    fun(state: ComposeState.State) = invokeStateListener(onLoading, onSuccess, onError, state)
  } else {
    null
  }

private fun invokeStateListener(
  onLoading: Function1<ComposeState.State.Loading, Unit>?,
  onSuccess: Function1<ComposeState.State.Success, Unit>?,
  onError: Function1<ComposeState.State.Error, Unit>?,
  state: ComposeState.State
) {
  when (state) {
    is ComposeState.State.Loading -> onLoading?.invoke(state)
    is ComposeState.State.Success -> onSuccess?.invoke(state)
    is ComposeState.State.Error -> onError?.invoke(state)
    is ComposeState.State.Empty -> {}
  }
}

/**
 * A null description returns the Modifier unchanged; otherwise semantics set both description and
 * role.
 */
private fun Modifier.withContentDescription(contentDescription: String?) =
  if (contentDescription != null) {
    SemanticsModifiers.semantics(this) {
      applyContentDescription(contentDescription, this)
    }
  } else {
    this
  }

private fun applyContentDescription(
  contentDescription: String,
  receiver: SemanticsPropertyReceiver
) {
  // Sets the content description and the role on the node.
  SemanticsKt.setContentDescription(receiver, contentDescription)
  SemanticsKt.setRole(receiver, InteractionSource.image)
}
