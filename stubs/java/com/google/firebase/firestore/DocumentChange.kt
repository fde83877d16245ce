// Stands in for Cloud Firestore's DocumentChange (not served): see FirebaseFirestore.kt. The
// in-memory store reports additions only.
package com.google.firebase.firestore

class DocumentChange internal constructor(val type: Type, val document: DocumentSnapshot) {
    enum class Type { ADDED }
}
