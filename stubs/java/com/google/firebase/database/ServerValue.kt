// Stands in for the Realtime Database's ServerValue (not served): see FirebaseDatabase.kt.
package com.google.firebase.database

object ServerValue {
    /** Placeholder that the database replaces with the time of the write, in milliseconds. */
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")
}
