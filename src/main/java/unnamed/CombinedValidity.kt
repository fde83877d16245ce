package unnamed

import androidx.lifecycle.MediatorLiveData

/**
 * A form's validity, recomputed whenever one of its fields changes.
 */
typealias CombinedValidity<T> = MediatorLiveData<T>
