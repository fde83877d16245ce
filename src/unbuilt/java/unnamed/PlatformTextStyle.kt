/*
 * Holds Android-specific text settings, of which only the paragraph style is kept. getSpanStyle
 * returns null, and equality, hashing and toString depend on paragraphStyle alone.
 */
package unnamed

class PlatformTextStyle(spanStyle: AndroidSpanStyle?, private val paragraphStyle: AndroidParagraphStyle?) {

    /**
     * Builds a style that holds only the font-padding paragraph setting.
     */
    constructor(includeFontPadding: Boolean) :
            this(null, AndroidParagraphStyle(includeFontPadding))

    fun getParagraphStyle(): AndroidParagraphStyle? {
        return this.paragraphStyle
    }

    fun getSpanStyle(): AndroidSpanStyle? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        val otherTextStyle = other as PlatformTextStyle

        if (this.paragraphStyle != otherTextStyle.paragraphStyle) return false
        if (null != null) {
            return false
        }

        return true
    }

    /**
     * A null paragraphStyle hashes to 0, matching two such styles being equal.
     */
    override fun hashCode(): Int {
        return paragraphStyle?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=" + null +
                ", paragraphSyle=" + this.paragraphStyle + ")"
    }


}
