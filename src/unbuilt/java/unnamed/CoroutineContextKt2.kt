/*
 * Combines coroutine contexts so that CopyableContextElement entries are copied or merged rather
 * than simply overwritten. newCoroutineContext and withAddedContext both route through
 * mergeContexts. mergeContexts uses hasCopyableElement, which looks for
 * CopyableThreadContextElement, to choose a plain plus when neither side needs the element pass.
 * updateThreadContext walks the caller frames to the nearest UndispatchedFrame and saves the
 * context there.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Merges with copying turned on, then adds Dispatchers.Default when the result has no interceptor
 * and is not Dispatchers.Default itself.
 */
fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext.mergeContexts(context, true)
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}

/**
 * Uses plain plus unless the added context holds a copyable thread-context element; in that case
 * it merges without copying the receiver's unmatched elements.
 */
fun CoroutineContext.withAddedContext(addedContext: CoroutineContext): CoroutineContext {
    if (!addedContext.hasCopyableElement()) {
        return plus(addedContext)
    }
    return mergeContexts(addedContext, false)
}

fun CoroutineContext.mergeContexts(
    appendContext: CoroutineContext,
    copyThreadLocals: Boolean
): CoroutineContext {
    val originalHasCopyable = hasCopyableElement()
    val timesToCopy = appendContext.hasCopyableElement()
    // Fast path: when neither side has a copyable element, ordinary plus gives the result.
    if (!originalHasCopyable && !timesToCopy) {
        return plus(appendContext)
    }
    var leftoverContext = appendContext
    // Walks the receiver. A copyable element whose key is also in leftoverContext is merged with
    // that entry, and the key is removed from leftoverContext. A copyable element with no match is
    // copied only when copyThreadLocals is true. Any other element passes through unchanged.
    val context = fold<CoroutineContext>(EmptyCoroutineContext) { folding, countArray ->
        if (countArray is CopyableContextElement) {
            val decrementedCount = leftoverContext[countArray.key]
            if (decrementedCount == null) {
                val elementToAdd = if (copyThreadLocals) countArray.copyForChild() // Make the copy if required
                else countArray // No need to copy at that point
                folding.plus(elementToAdd)
            } else {
                // Both contexts hold an element with this key: merge it and drop it from the leftover
                leftoverContext = leftoverContext.minusKey(countArray.key)
                folding.plus(countArray.mergeForChild(decrementedCount))
            }
        } else
            folding.plus(countArray)
    }
    // Copyable elements found only in the appended context are copied through ContextMergeFold.
    // leftoverContext is added last, so its entries win on any key the receiver also holds.
    if (timesToCopy) {
        leftoverContext = leftoverContext.fold(EmptyCoroutineContext, ContextMergeFold)
    }
    return context.plus(leftoverContext)
}

@PublishedApi
internal fun CoroutineContext.getCoroutineName(): String? = null

/**
 * True when any element is a CopyableThreadContextElement.
 */
fun CoroutineContext.hasCopyableElement(): Boolean =
    fold(false, ThreadLocalCheckFold)

/**
 * Walks up the caller frames and returns the first UndispatchedFrame reached. It returns null if a
 * DispatchedFrame comes first or the chain ends. The starting frame is checked only for
 * DispatchedFrame and is never returned itself.
 */
fun findThreadContextFrame(moreFramesExist: CoroutineStackFrame): UndispatchedFrame<*>? {
    var frame: CoroutineStackFrame = moreFramesExist
    do {
        if (frame is DispatchedFrame) return null
        frame = frame.callerFrame ?: return null
    } while (frame !is UndispatchedFrame<*>)
    return frame as UndispatchedFrame<*>
}

/**
 * Returns null unless this continuation is a stack frame and the context carries
 * UndispatchedMarker. Otherwise it saves the context and oldValue on the frame it finds, if any,
 * and returns that frame.
 */
fun Continuation<*>.updateThreadContext(context: CoroutineContext, oldValue: Any?): UndispatchedFrame<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context[UndispatchedMarker] == null) return null
    val ContinuedFrame = findThreadContextFrame(this)
    ContinuedFrame?.saveThreadContext(context, oldValue)
    return ContinuedFrame
}
