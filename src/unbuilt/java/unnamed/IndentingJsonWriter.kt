/*
 * Extends JL to put nested values on new lines: b raises indentLevel, q lowers it, and c writes a
 * newline followed by one json.h().n() per level.
 */
package unnamed

class IndentingJsonWriter(writer: qW0, private val json: q01) : JL(writer) {
  var indentLevel: Int = 0

  override fun b() {
    o(true)
    indentLevel++
  }

  override fun c() {
    o(false)
    k("\n")
    for (i in 0 until indentLevel) {
      k(json.h().n())
    }
  }

  override fun d() {
    if (a()) {
      o(false)
    } else {
      c()
    }
  }

  override fun p() {
    f(' ')
  }

  override fun q() {
    indentLevel--
  }
}
