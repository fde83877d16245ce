/*
 * Contract for turning a DataMap into a value of type T.
 */
package unnamed

interface MapDecoder<T> {

    fun decode(map: DataMap): T

}
