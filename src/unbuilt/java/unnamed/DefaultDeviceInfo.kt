/*
 * A DeviceInfo whose string properties are all empty and whose platform is always MOBILE.
 */
package unnamed

import com.google.android.exoplayer2.DeviceInfo

class DefaultDeviceInfo : DeviceInfo {

    override val sessionId = ""

    override val buildNumber = ""

    override val brand = ""

    override val model: String = ""

    override val locale: String = ""

    override val timezone: String = ""

    override val appName: String = ""

    override val osVersion: String = ""

    override val platform: DevicePlatform = DevicePlatform.MOBILE
}
