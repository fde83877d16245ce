package unnamed

import android.content.Context
import android.os.Process
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

/**
 * Decides which apps may browse the audio service's media tree: this app itself, the system, and
 * the packages listed in an XML resource (`<caller package="..."/>` entries), each only from a uid
 * that really belongs to that package.
 */
class PackageValidator(context: Context, @XmlRes allowedCallersXmlResId: Int) {

    private val packageManager = context.packageManager

    private val allowedPackages: Set<String> = readAllowedPackages(context, allowedCallersXmlResId)

    fun isCallerAllowed(callingPackage: String, callingUid: Int): Boolean {
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) return true
        if (callingPackage !in allowedPackages) return false
        // The name alone could be claimed by any app; the uid must be one the package runs as.
        return packageManager.getPackagesForUid(callingUid)?.contains(callingPackage) == true
    }

    private fun readAllowedPackages(context: Context, xmlResId: Int): Set<String> {
        val packages = mutableSetOf<String>()
        context.resources.getXml(xmlResId).use { parser ->
            var event = parser.next()
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "caller") {
                    parser.getAttributeValue(null, "package")?.let { packages += it }
                }
                event = parser.next()
            }
        }
        return packages
    }
}
