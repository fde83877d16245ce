// Stands in for the Realtime Database's ValueEventListener (not served): see FirebaseDatabase.kt.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
