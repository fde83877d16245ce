// Stands in for Cloud Firestore's DocumentReference (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {

    val id: String
        get() = path.substringAfterLast('/')

    /**
     * Takes any path, unlike Firestore, which rejects even-segment collection paths.
     */
    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.addDocumentListener(this, listener)
}
