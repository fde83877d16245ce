package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * A form field's value with its checks: the first check that finds the value invalid gives the
 * error message, shown once the form's submit has been pressed.
 */
class LiveDataHolder<T>(private val source: LiveData<T>) : ErrorSource {
    private val validators = mutableListOf<Pair<Int, (T?) -> Boolean>>()
    private val shown = MutableLiveData(false)

    override val errorMessage: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(source) { value = currentError() }
        addSource(shown) { value = currentError() }
    }

    fun addValidator(string: Int, isInvalidValueValidator: (T?) -> Boolean) {
        validators.add(string to isInvalidValueValidator)
    }

    override val isValid: Boolean
        get() = validators.none { it.second(source.value) }

    override fun showError() {
        shown.value = true
    }

    private fun currentError(): Int? =
        validators.firstOrNull { shown.value == true && it.second(source.value) }?.first
}
