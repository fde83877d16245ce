/*
 * Stores either a success value or a Failure that holds a Throwable, all in one inline value.
 * isSuccess, isFailure and exceptionOrNull each work by checking whether the stored value is a
 * Failure.
 */
package unnamed

import java.io.Serializable

@JvmInline
public value class Result<out T>(
	internal val value: Any?
) : Serializable {
	public val isSuccess: Boolean get() = value !is Failure

	public val isFailure: Boolean get() = value is Failure

	public fun exceptionOrNull(): Throwable? = when(value)
	{
		is Failure -> value.exception
		else -> null
	}

	public override fun toString(): String = when(value)
	{
		is Failure -> value.toString()
		else -> "Success($value)"
	}

	public companion object

	public class Failure(
		@JvmField
		val exception: Throwable
	) : Serializable {
		/**
		 * Two Failures are equal when their exceptions are equal.
		 */
		override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

		override fun hashCode(): Int = exception.hashCode()

		override fun toString(): String = "Failure($exception)"
	}
}
