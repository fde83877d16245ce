// Stands in for the Firebase Realtime Database (com.google.firebase:firebase-database), which no
// registry serves here. It is an in-memory JSON tree inside this process with the calls the app
// makes: references by path, value listeners, push() keys and setValue (a ServerValue.TIMESTAMP
// placeholder becomes the current time, as the server would write it). It starts from the tree of
// the stub server's Firebase part, copies each write to it and takes its changes
// (com.google.firebase.LocalBackend); listeners are called on the main thread.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.LocalBackend

class FirebaseDatabase private constructor() {

    /** The whole tree: nested maps whose leaves are the stored values. */
    private val root = LinkedHashMap<String, Any?>()
    private val listeners = mutableListOf<Registration>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastPushTime = 0L
    private var pushCounter = 0

    init {
        // What the server holds and this process doesn't (its starting tree, other users' writes)
        // is written here.
        LocalBackend.watch("database") { tree ->
            val server = LocalBackend.toValue(tree) as? Map<*, *> ?: return@watch
            for (name in server.keys + valueAt(emptyList()).let { it as Map<*, *> }.keys) {
                val value = server[name]
                if (LocalBackend.normalised(valueAt(listOf(name.toString()))) != value) {
                    write(listOf(name.toString()), value, copyToServer = false)
                }
            }
        }
    }

    fun getReference(): DatabaseReference = DatabaseReference(this, emptyList())

    @Synchronized
    internal fun valueAt(path: List<String>): Any? {
        var node: Any? = root
        for (name in path) {
            node = (node as? Map<*, *>)?.get(name) ?: return null
        }
        return copy(node)
    }

    @Synchronized
    internal fun write(path: List<String>, value: Any?, copyToServer: Boolean = true) {
        var map: MutableMap<String, Any?> = root
        for (name in path.dropLast(1)) {
            @Suppress("UNCHECKED_CAST")
            map = (map[name] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { map[name] = it }
        }
        val resolved = resolveServerValues(value)
        if (resolved == null) map.remove(path.last()) else map[path.last()] = resolved
        if (copyToServer) LocalBackend.put("database/" + path.joinToString("/"), resolved)
        // Listeners on the written node, on its parents and on its children all see a change.
        for (registration in listeners.toList()) {
            val other = registration.reference.path
            val related = other.size <= path.size && path.subList(0, other.size) == other ||
                other.size > path.size && other.subList(0, path.size) == path
            if (related) deliver(registration)
        }
    }

    /** Keys that sort by creation time, like the server's push ids. */
    @Synchronized
    internal fun nextPushKey(): String {
        val now = System.currentTimeMillis()
        pushCounter = if (now == lastPushTime) pushCounter + 1 else 0
        lastPushTime = now
        return "-" + now.toString(36).padStart(9, '0') + pushCounter.toString(36).padStart(4, '0')
    }

    internal fun addListener(reference: DatabaseReference, listener: ValueEventListener) {
        val registration = Registration(reference, listener)
        listeners.add(registration)
        // A new listener first hears the current value.
        deliver(registration)
    }

    internal fun removeListener(reference: DatabaseReference, listener: ValueEventListener) {
        val removed = listeners.filter { it.listener === listener && it.reference.path == reference.path }
        removed.forEach { it.active = false }
        listeners.removeAll(removed)
    }

    private fun deliver(registration: Registration) {
        val snapshot = DataSnapshot(registration.reference.key, valueAt(registration.reference.path))
        mainHandler.post { if (registration.active) registration.listener.onDataChange(snapshot) }
    }

    private fun resolveServerValues(value: Any?): Any? = when {
        value == ServerValue.TIMESTAMP -> System.currentTimeMillis()
        value is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to resolveServerValues(v) }
        else -> value
    }

    private fun copy(node: Any?): Any? =
        if (node is Map<*, *>) node.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to copy(v) } else node

    private class Registration(val reference: DatabaseReference, val listener: ValueEventListener) {
        @Volatile var active = true
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
