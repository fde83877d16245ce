/*
 * Wraps the default Firebase Realtime Database instance; root() returns a reference to the
 * database's top.
 */
package unnamed

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * Entry point to the app's Realtime Database.
 */
class FirebaseRefs private constructor(private val database: FirebaseDatabase) {

    fun root(): DatabaseReference = database.getReference()

    companion object {
        fun instance(): FirebaseRefs = FirebaseRefs(FirebaseDatabase.getInstance())
    }
}
