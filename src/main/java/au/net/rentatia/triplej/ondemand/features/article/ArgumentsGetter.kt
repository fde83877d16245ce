/*
 * Hands out a fragment's arguments bundle whenever it is called, and throws IllegalStateException
 * if the fragment has none.
 */
package au.net.rentatia.triplej.ondemand.features.article

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsGetter(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
