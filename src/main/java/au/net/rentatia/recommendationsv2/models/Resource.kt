/*
 * Result wrapper in which Success holds a typed value and Failure holds any error value; Failure
 * extends Resource<Nothing>, so covariance lets it stand in for any Resource<T>.
 */
package au.net.rentatia.recommendationsv2.models

sealed class Resource<out T>{
    data class Success<T>(val response: T): Resource<T>()
    data class Failure<E>(val response: E): Resource<Nothing>()
}
