package unnamed

import au.net.rentatia.triplej.live.utils.firebase.Poll
import au.net.rentatia.triplej.live.utils.firebase.PollOption
import com.google.firebase.database.DataSnapshot

/**
 * Reads a poll from its Realtime Database node: `id` and `options`, each option with `id`, `text`
 * and an optional `imageUrl`. Options may be stored as a list or as keyed children. Returns null
 * when there is no poll or it lacks an id or any valid option.
 */
fun toPoll(snapshot: DataSnapshot): Poll? {
    val fields = snapshot.value as? Map<*, *> ?: return null
    val id = fields["id"]?.toString()?.takeIf { it.isNotEmpty() } ?: return null
    val storedOptions = when (val options = fields["options"]) {
        is List<*> -> options
        is Map<*, *> -> options.values.toList()
        else -> emptyList()
    }
    val options = storedOptions.mapNotNull { option ->
        val optionFields = option as? Map<*, *> ?: return@mapNotNull null
        val optionId = optionFields["id"]?.toString() ?: return@mapNotNull null
        val text = optionFields["text"] as? String ?: return@mapNotNull null
        PollOption(optionId, text, optionFields["imageUrl"] as? String)
    }
    return if (options.isEmpty()) null else Poll(id, options)
}
