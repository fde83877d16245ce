/*
 * Holds a single shared ObjectType named CoremediaCropInfo, built once and returned by
 * getCropInfoType.
 */
package unnamed

import com.apollographql.apollo3.api.ObjectType

public class CoremediaCropInfoTypes {
  public companion object {
    private val cropInfoType = ObjectType.Builder("CoremediaCropInfo").build()

    public fun getCropInfoType(): ObjectType = cropInfoType
  }
}
