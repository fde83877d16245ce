// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves
// here. It is an in-memory document store inside this process with the calls the app makes:
// collections and documents by path, snapshot listeners, queries on one field, and batched writes
// with increments. It starts from the documents of the stub server's Firebase part, copies each
// written document to it and takes its changes (com.google.firebase.LocalBackend); listeners are
// called on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.LocalBackend
import com.google.firebase.Timestamp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {

    /** Document path -> its fields, in insertion order. */
    internal val documents = LinkedHashMap<String, MutableMap<String, Any?>>()
    internal val documentListeners = mutableListOf<DocumentListener>()
    internal val queryListeners = mutableListOf<QueryListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // The server's documents that differ from this process's (its starting documents, other
        // users' writes) are set here; a timestamp reads back as its seconds and nanoseconds.
        LocalBackend.watch("firestore") { json ->
            val server = (LocalBackend.toValue(json) as? Map<*, *>).orEmpty()
            synchronized(this) {
                val changed = server.filter { (path, fields) -> LocalBackend.normalised(documents[path]) != fields }
                @Suppress("UNCHECKED_CAST")
                commit(changed.map { (path, fields) -> WriteBatch.Write.Set(DocumentReference(this, path.toString()), timestamps(fields) as Map<String, Any?>) }, copyToServer = false)
            }
        }
    }

    private fun timestamps(value: Any?): Any? = when {
        value is Map<*, *> && value.keys == setOf("seconds", "nanoseconds") ->
            Timestamp((value["seconds"] as Number).toLong(), (value["nanoseconds"] as Number).toInt())
        value is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to timestamps(v) }
        else -> value
    }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    /**
     * Runs [function] on a new batch and commits it: all writes apply together, or none when one
     * of them fails (an update of a document that does not exist).
     */
    fun runBatch(function: WriteBatch.Function): Task<Void> {
        val batch = WriteBatch(this)
        function.apply(batch)
        return try {
            commit(batch.writes)
            Tasks.forResult(null)
        } catch (e: FirebaseFirestoreException) {
            Tasks.forException(e)
        }
    }

    @Synchronized
    private fun commit(writes: List<WriteBatch.Write>, copyToServer: Boolean = true) {
        val staged = LinkedHashMap<String, MutableMap<String, Any?>>()
        for (write in writes) {
            val path = write.document.path
            val current = staged[path] ?: documents[path]?.let { deepCopy(it) }
            when (write) {
                is WriteBatch.Write.Set -> staged[path] = deepCopy(write.data)
                is WriteBatch.Write.Update -> {
                    val fields = current ?: throw FirebaseFirestoreException("No document to update: $path")
                    applyUpdate(fields, write.field, write.value)
                    staged[path] = fields
                }
            }
        }
        val added = staged.keys.filter { it !in documents }
        documents.putAll(staged)
        if (copyToServer) staged.forEach { (path, fields) -> LocalBackend.put("firestore/$path", fields) }
        notifyListeners(staged.keys, added.toSet())
    }

    private fun applyUpdate(fields: MutableMap<String, Any?>, fieldPath: String, value: Any?) {
        // A dotted path names a field inside nested maps, which are created as needed.
        val names = fieldPath.split(".")
        var map = fields
        for (name in names.dropLast(1)) {
            @Suppress("UNCHECKED_CAST")
            map = (map[name] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { map[name] = it }
        }
        val last = names.last()
        map[last] = if (value is FieldValue.Increment) {
            when (val old = map[last]) {
                is Long -> old + value.amount
                is Int -> old + value.amount
                is Double -> old + value.amount
                else -> value.amount
            }
        } else {
            value
        }
    }

    private fun notifyListeners(changedPaths: Set<String>, addedPaths: Set<String>) {
        for (listener in documentListeners.toList()) {
            if (listener.document.path in changedPaths) {
                val snapshot = snapshotOf(listener.document)
                mainHandler.post { if (listener.active) listener.listener.onEvent(snapshot, null) }
            }
        }
        for (listener in queryListeners.toList()) {
            val changes = addedPaths.filter { listener.query.matches(it) }
                .map { DocumentChange(DocumentChange.Type.ADDED, DocumentSnapshot(it, documents[it])) }
            if (changes.isNotEmpty()) {
                val snapshot = QuerySnapshot(changes)
                mainHandler.post { if (listener.active) listener.listener.onEvent(snapshot, null) }
            }
        }
    }

    internal fun snapshotOf(document: DocumentReference): DocumentSnapshot =
        DocumentSnapshot(document.path, documents[document.path]?.let { deepCopy(it) })

    internal fun addDocumentListener(document: DocumentReference, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val registration = DocumentListener(document, listener)
        documentListeners.add(registration)
        // Like the real store, a new listener first hears the current state of the document.
        val snapshot = snapshotOf(document)
        mainHandler.post { if (registration.active) listener.onEvent(snapshot, null) }
        return ListenerRegistration {
            registration.active = false
            documentListeners.remove(registration)
        }
    }

    internal fun addQueryListener(query: Query, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val registration = QueryListener(query, listener)
        queryListeners.add(registration)
        val existing = documents.keys.filter { query.matches(it) }
            .map { DocumentChange(DocumentChange.Type.ADDED, DocumentSnapshot(it, documents[it])) }
        val snapshot = QuerySnapshot(existing)
        mainHandler.post { if (registration.active) listener.onEvent(snapshot, null) }
        return ListenerRegistration {
            registration.active = false
            queryListeners.remove(registration)
        }
    }

    internal class DocumentListener(val document: DocumentReference, val listener: EventListener<DocumentSnapshot>) {
        @Volatile var active = true
    }

    internal class QueryListener(val query: Query, val listener: EventListener<QuerySnapshot>) {
        @Volatile var active = true
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        @Suppress("UNCHECKED_CAST")
        internal fun deepCopy(fields: Map<String, Any?>): MutableMap<String, Any?> =
            fields.mapValuesTo(LinkedHashMap()) { (_, value) ->
                if (value is Map<*, *>) deepCopy(value as Map<String, Any?>) else value
            }
    }
}
