package unnamed

import com.apollographql.apollo3.exception.CacheMissException

/**
 * Resolves a field by reading its value from the parent record.
 */
object CacheFieldResolver : CacheValueResolver {
  override fun resolve(field: DirectiveHolder, variables: QueryDefinition.Variables, parent: Map<String, Any?>, parentId: String): Any? {
    val key = field.keyFor(variables)

    // containsKey tells a missing field from one stored as null; only a missing field throws.
    if (!parent.containsKey(key)) {
      throw CacheMissException(parentId, key)
    }

    return parent[key]
  }
}
