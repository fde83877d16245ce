/*
 * Supplies the app's link and service settings through the ApplicationConfig interface. The scheme
 * and dynamic-link host are read once, at construction, from the application's manifest meta-data,
 * using keys named by string resources. The other values are either fixed strings, the running
 * package name, or a string resource looked up on each access.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class AppLinkConfig(private val context: Context) : ApplicationConfig {

    override val appScheme: String
    override val dynamicLinkHost: String

    init {
        val applicationInfo: ApplicationInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Bundle.getString with a default gives an empty string when the key is absent, so neither
        // value ends up null.
        appScheme = applicationInfo.metaData.getString(context.getString(R.string.app_scheme_metadata_name), "")
        dynamicLinkHost = applicationInfo.metaData.getString(context.getString(R.string.dynamic_link_host_metadata_name), "")
    }

    override val version: String
        get() = "5.2.13"

    override val clientId: String
        get() = "YOUR_CLIENT_ID.apps.googleusercontent.com"

    override val packageName2: String
        get() = context.packageName

    override val shareUrlFormat: String
        get() = "https://share.example/%s"

    override val webBaseUrl: String
        get() = "https://www.radio.example/app/"

    override val linkParameter: String
        get() = "appLink"

    override val appId: String
        get() = "com.example.radio"

    override val functionsBaseUrl: String
        get() = context.getString(R.string.hottest100_functions_base_url)

    override val projectNumber: String
        get() = "7470"

    override fun youTubeMusicConfig(): String = "YOUR_YOUTUBE_API_KEY"

}
