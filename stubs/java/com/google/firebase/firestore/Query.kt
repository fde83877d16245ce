// Stands in for Cloud Firestore's Query (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    private val collectionPath: String,
    private val field: String?,
    private val minimum: Any?,
) {

    /** Documents of the collection whose [field] is at least [value]. */
    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = Query(firestore, collectionPath, field, value)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.addQueryListener(this, listener)

    internal fun matches(documentPath: String): Boolean {
        // Only direct children of the collection belong to it.
        if (documentPath.substringBeforeLast('/') != collectionPath) return false
        if (field == null) return true
        val value = firestore.documents[documentPath]?.get(field) ?: return false
        @Suppress("UNCHECKED_CAST")
        return value.javaClass == minimum?.javaClass && (value as Comparable<Any>) >= minimum
    }
}
