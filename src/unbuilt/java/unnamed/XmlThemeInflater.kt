/*
 * Inflates a vector image from XML. A builder is created from the parser's attributes, and each
 * node is parsed into it until the document ends. The built image is then returned in a cache
 * entry with the given changing-configurations mask.
 */
package unnamed

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

object XmlThemeInflater {
    @Throws(XmlPullParserException::class, IOException::class)
    fun inflate(
        theme: Resources.Theme,
        res: Resources,
        parser: XmlResourceParser,
        changingConfigurations: Int,
    ): VectorImageCache.Entry {
        val attrs = Xml.asAttributeSet(parser)
        val parserWrapper = ParserWrapper(parser)
        val builder: VectorImage.Builder = VectorXmlParsing.createBuilder(parserWrapper, res, theme, attrs)
        var type = 0
        while (!VectorXmlParsing.isAtEnd(parser)) {
            // Each parse returns a type value that is passed into the next call.
            type = VectorXmlParsing.parseNode(parserWrapper, res, attrs, theme, builder, type)
            parser.next()
        }
        return VectorImageCache.Entry(builder.build(), changingConfigurations)
    }
}
