// Stands in for Cloud Firestore's WriteBatch (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {

    internal val writes = mutableListOf<Write>()

    fun set(documentRef: DocumentReference, data: Any): WriteBatch {
        // Only a map works here; Firestore also accepts custom objects, but this cast throws on
        // them.
        @Suppress("UNCHECKED_CAST")
        writes.add(Write.Set(documentRef, data as Map<String, Any?>))
        return this
    }

    fun update(documentRef: DocumentReference, field: String, value: Any?): WriteBatch {
        writes.add(Write.Update(documentRef, field, value))
        return this
    }

    internal sealed class Write(val document: DocumentReference) {
        class Set(document: DocumentReference, val data: Map<String, Any?>) : Write(document)
        class Update(document: DocumentReference, val field: String, val value: Any?) : Write(document)
    }

    fun interface Function {
        fun apply(batch: WriteBatch)
    }
}
