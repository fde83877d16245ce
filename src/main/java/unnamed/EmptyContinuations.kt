package unnamed

import kotlin.coroutines.Continuation

/** Shared empty array of continuations. */
@JvmField
val EMPTY_CONTINUATIONS = emptyArray<Continuation<Unit>>()
