/*
 * Memoizes serializers per Java class. The first request for a class runs the compute function,
 * and later requests reuse the stored holder.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

class SerializerCache<T>(private val compute: (KClass<*>) -> KSerializer<T>) : SerializerProvider<T> {
    private val serializerCache = ConcurrentHashMap<Class<*>, SerializerHolder<T>>()
    override fun getSerializer(key: KClass<Any>): KSerializer<T> {
        val cache = serializerCache.getOrPut(key.java) { SerializerHolder(compute.invoke(key)) }
        return cache.serializer
    }
}
