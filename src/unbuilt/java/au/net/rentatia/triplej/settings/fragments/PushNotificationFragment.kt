package au.net.rentatia.triplej.settings.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import unnamed.AnalyticsController
import unnamed.AnalyticsScreen
import unnamed.AttrIds
import unnamed.BasePreferenceFragment
import unnamed.LayoutIds
import unnamed.PushNotificationViewModel
import unnamed.PushSubscriptionStore
import unnamed.PushTopic
import unnamed.PushTopicManager
import unnamed.ScreenInfo
import unnamed.ScreenTracking
import unnamed.StringIds
import unnamed.ViewModelFactory
import unnamed.XmlIds
import unnamed.a9
import unnamed.applyInsets
import unnamed.g1
import unnamed.qh
import unnamed.updateSystemBars

class PushNotificationFragment : BasePreferenceFragment(), ScreenTracking {

    lateinit var pushNotificationViewModelFactory: ViewModelFactory<PushNotificationViewModel>
    lateinit var analyticsController: AnalyticsController

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        L(XmlIds.push_notifications, rootKey)
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(AttrIds.preferenceTheme, typedValue, true)
        val contextThemeWrapper = g1(requireContext(), typedValue.resourceId)
        val pushNotificationRequest = qh(this, pushNotificationViewModelFactory).a(PushNotificationViewModel::class.java)
        val pushNotificationMap = pushNotificationRequest.topics
            .groupBy { it.category }
        val pushCategories = PushSubscriptionStore.getSubscriptions()

        // groupBy keeps categories and their topics in first-seen order, so each category becomes
        // one section listing its topics in the order the view model returns them.
        for (entry in pushNotificationMap) {
            val pushCategory = PreferenceCategory(contextThemeWrapper)

            pushCategory.K0(entry.key)
            val pushEntries = entry.value

            pushCategory.C0(LayoutIds.view_preference_category)
            y().S0(pushCategory)

            for (item in pushEntries) {
                val pushPreference = SwitchPreference(contextThemeWrapper)
                pushPreference.K0(item.title)
                pushPreference.G0(false)
                pushPreference.A0(null)
                pushPreference.C0(LayoutIds.view_preference)
                // A topic with no stored entry has never been toggled and shows as off.
                val isChecked = pushCategories[item.id]
                pushPreference.S0(isChecked ?: false)
                // Every listener gets the same map instance, so each save writes the latest state
                // of all topics, not just the one clicked.
                pushPreference.setOnPreferenceClickListener(PushToggleListener(pushPreference, item, pushCategory, this, contextThemeWrapper, pushCategories))

                pushCategory.S0(pushPreference)
            }
        }
        // This check runs each time the preferences are built, so the dialog comes back on every
        // visit while notifications stay disabled.
        if (!isNotificationPermissionGranted()) {
            showPermissionDialog()
        }
    }

    fun isNotificationPermissionGranted(): Boolean {
        val nm = a9.d(requireContext())
        return nm.a()
    }

    fun showPermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(getString(StringIds.push_notification_permission_title))
        alertDialogBuilder
            .setMessage(getString(StringIds.push_notification_permission_context))
            .setPositiveButton(getString(StringIds.push_notification_ok_btn), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    // Opens the system notification settings of this app
                    val settingsIntent = Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra("app_package", requireContext().packageName)
                        putExtra("app_uid", requireContext().applicationInfo.uid)
                        putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    }
                    startActivity(settingsIntent)
                }
            })
            .setNegativeButton(getString(StringIds.push_notification_cancel_btn), NoOpDialogClickListener.NO_OP)

        val alertDialog = alertDialogBuilder.create()

        alertDialog.show()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().updateSystemBars(true)
        view?.applyInsets()
    }

    override fun onStart() {
        super.onStart()
        analyticsController.trackScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenInfo(): ScreenInfo = AnalyticsScreen.SETTING_PUSH_NOTIFICATION.screenInfo

    /**
     * The stored state is written before the topic subscription changes, so the switch position is
     * saved whether or not subscribe or unsubscribe succeeds.
     */
    class PushToggleListener(
        private val switchPreference: SwitchPreference,
        private val item: PushTopic,
        category: PreferenceCategory,
        fragment: PushNotificationFragment,
        themedContext: g1,
        private val map: HashMap<String, Boolean>
    ) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            map[item.id] = switchPreference.R0()
            PushSubscriptionStore.saveSubscriptions(map)
            if (switchPreference.R0()) {
                PushTopicManager.subscribe(item)
            } else {
                PushTopicManager.unsubscribe(item)
            }
            // Returning true marks the click as handled.
            return true
        }
    }

    private class NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // No op
        }

        companion object {
            /**
             * The listener has no state, so a single shared instance serves every dialog.
             */
            val NO_OP = NoOpDialogClickListener()
        }
    }
}
