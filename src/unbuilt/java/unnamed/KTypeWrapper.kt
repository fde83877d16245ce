/*
 * Wraps a KType and delegates arguments, classifier, nullability and hashCode to it. Equality
 * needs the other value to be a KTypeWrapper with an equal wrapped type, and both classifiers to
 * be KClassType instances mapping to the same Java class. A wrapper whose classifier is not a
 * KClassType equals nothing.
 */
package unnamed

import kotlin.reflect.KType

internal class KTypeWrapper(private val origin: kotlin.reflect.KType) : kotlin.reflect.KType {
    override val arguments: List<kotlin.reflect.KTypeProjection> get() = origin.arguments

    override val classifier: kotlin.reflect.KClassifier? get() = origin.classifier

    override val isMarkedNullable: Boolean get() = origin.isMarkedNullable

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (origin != (other as? KTypeWrapper)?.origin) {
            return false
        }

        val thisClassifier = classifier
        if (thisClassifier !is KClassType) {
            return false
        }
        val otherClassifier = (other as? KType)?.classifier ?: return false

        return (otherClassifier is KClassType) && thisClassifier.toJavaClass() == otherClassifier.toJavaClass()
    }

    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
