// Stands in for the Realtime Database's DataSnapshot (not served): see FirebaseDatabase.kt.
package com.google.firebase.database

/** [value] is a String, Boolean, Long, Double, or a Map of children; null when nothing is stored. */
class DataSnapshot internal constructor(val key: String?, val value: Any?)
