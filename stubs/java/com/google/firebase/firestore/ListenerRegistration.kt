// Stands in for Cloud Firestore's ListenerRegistration (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

fun interface ListenerRegistration {
    fun remove()
}
