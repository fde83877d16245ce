/*
 * API contract for writing a message under a tag.
 */
package unnamed

@ApiMarker
interface Logger2 {
  @ApiMarker
  fun log(tag: String, message: String)
}
