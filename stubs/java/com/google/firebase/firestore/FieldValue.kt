// Stands in for Cloud Firestore's FieldValue (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

sealed class FieldValue {
    internal class Increment(val amount: Long) : FieldValue()

    companion object {
        /** Adds [l] to the number in the field, or sets it when the field holds none. */
        @JvmStatic
        fun increment(l: Long): FieldValue = Increment(l)
    }
}
