/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that passes each value straight to
 * it; equals and hashCode follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package au.net.rentatia.triplej.mainscreen

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionBase
import androidx.lifecycle.Observer
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(item: Any?) {
        function.invoke(item)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
