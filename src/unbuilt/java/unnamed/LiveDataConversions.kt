/*
 * Adapts a ValueSource into LiveData by wrapping it in LiveDataAdapter.
 */
package unnamed

import androidx.lifecycle.LiveData

fun <T : Any> ValueSource<T>.toLiveData(): LiveData<T> = LiveDataAdapter(this)
