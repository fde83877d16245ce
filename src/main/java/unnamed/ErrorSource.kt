package unnamed

import androidx.lifecycle.LiveData

/**
 * A form field's check: whether its value is valid, and the error message it shows (null while none
 * is shown).
 */
interface ErrorSource {
    val isValid: Boolean
    val errorMessage: LiveData<Int?>

    /**
     * Shows the field's error from now on, as after a submit.
     */
    fun showError()
}
