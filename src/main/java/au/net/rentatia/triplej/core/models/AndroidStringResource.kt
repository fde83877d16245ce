package au.net.rentatia.triplej.core.models

import android.content.Context
import android.os.Parcelable
import java.io.Serializable

/**
 * Represents a pointer to a String resource on Android.
 * Either a fully [fromString], a resource identifier containing a [fromResId]
 * or a Plural resource identifier containing a [fromPluralResId].
 */
sealed class AndroidStringResource : Parcelable {

    /** Resolves the string to the contextual String value using the provided [Context] */
    abstract fun resolve(context: Context): String

    /**
     * Because the subclasses are internal, these factories are how other modules create instances.
     * Format arguments must be Serializable so they can be written to a Parcel. The vararg is
     * copied to a List, so a call with no arguments gives an empty list, never null.
     */
    companion object {
        /**
         * Returns an [AndroidStringResource] backed by the fixed [stringValue] String supplied
         */
        fun fromString(stringValue: String): AndroidStringResource =
            ActualStringResource(stringValue)

        /**
         * Returns an [AndroidStringResource] backed by a string resource ID resolved
         * using a [Context] provided in [resolve]
         */
        fun fromResId(
            stringResourceId: Int,
            vararg formatArgs: Serializable
        ): AndroidStringResource = LocalResIdStringResource(stringResourceId, formatArgs.toList())

        /**
         * Returns an [AndroidStringResource] backed by a plural resource ID resolved
         * using a [Context] provided in [resolve]
         */
        fun fromPluralResId(
            pluralResourceId: Int,
            quantity: Int,
            vararg formatArgs: Serializable
        ): AndroidStringResource =
            PluralResIdStringResource(pluralResourceId, quantity, formatArgs.toList())
    }
}
