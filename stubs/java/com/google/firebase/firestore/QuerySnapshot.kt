// Stands in for Cloud Firestore's QuerySnapshot (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documentChanges: List<DocumentChange>)
