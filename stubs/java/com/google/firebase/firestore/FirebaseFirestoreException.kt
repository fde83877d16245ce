// Stands in for Cloud Firestore's FirebaseFirestoreException (not served): see FirebaseFirestore.kt.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String) : FirebaseException(message)
