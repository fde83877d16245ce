/*
 * Holds an optional suspending handler that takes a throwable and its ExceptionContext.
 */
package unnamed

class ExceptionHandlerWrapper : ExceptionHandlerElement {
    var handler: (suspend (Throwable, ExceptionContext) -> Unit)? = null
}
