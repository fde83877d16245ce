// Stands in for Cloud Firestore's DocumentSnapshot (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(val path: String, private val fields: Map<String, Any?>?) {

    val id: String
        get() = path.substringAfterLast('/')

    fun exists(): Boolean = fields != null

    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String): String? = get(field) as? String
}
