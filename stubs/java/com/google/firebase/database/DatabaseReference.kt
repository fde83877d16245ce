// Stands in for the Realtime Database's DatabaseReference (not served): see FirebaseDatabase.kt.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val database: FirebaseDatabase, internal val path: List<String>) {

    /** The last part of the path; null at the root. */
    val key: String?
        get() = path.lastOrNull()

    /** [pathString] may name several levels, separated by "/". */
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split("/").filter { it.isNotEmpty() })

    /** A new child with a unique key. */
    fun push(): DatabaseReference = child(database.nextPushKey())

    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(this, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(this, listener)
    }
}
