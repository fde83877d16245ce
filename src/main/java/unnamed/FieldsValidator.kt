package unnamed

/**
 * Checks a form's fields on submit: each shows its error, and the form is valid when none has one.
 */
class FieldsValidator(private val fields: List<ErrorSource>) {
    val isValid: Boolean
        get() {
            fields.forEach { it.showError() }
            return fields.all { it.isValid }
        }
}
