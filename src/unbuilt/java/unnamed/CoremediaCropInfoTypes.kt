package unnamed

public class CoremediaCropInfoTypes {
  public companion object {
    /**
     * Built once when the companion initializes; every call returns this same instance.
     */
    private val cropInfoType = TypeDefinition.Builder("CoremediaCropInfo").build()

    public fun getCropInfoType(): TypeDefinition = cropInfoType
  }
}
