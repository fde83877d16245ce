// Stands in for Cloud Firestore's CollectionReference (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

import java.util.UUID

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) :
    Query(firestore, path, null, null) {

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")

    /** A new document with a random id. */
    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", "").take(20))
}
