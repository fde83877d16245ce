package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData holding a state that its owner sets and posts.
 */
open class MutableState<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
