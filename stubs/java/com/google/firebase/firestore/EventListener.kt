// Stands in for Cloud Firestore's EventListener (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
