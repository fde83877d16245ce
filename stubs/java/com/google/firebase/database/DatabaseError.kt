// Stands in for the Realtime Database's DatabaseError (not served): see FirebaseDatabase.kt. The
// in-memory tree never cancels a listener, so nothing creates one.
package com.google.firebase.database

class DatabaseError internal constructor(val message: String)
