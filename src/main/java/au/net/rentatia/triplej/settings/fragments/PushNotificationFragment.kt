/*
 * Builds a settings screen of push-topic switches, one category header per topic category, and
 * keeps each switch in step with stored subscriptions. onCreatePreferences themes the created
 * preferences, reads topics from the view model and reads the saved subscription map once. It
 * hands that same map to every switch's listener, so each click writes into it, saves it whole,
 * then subscribes or unsubscribes the topic. If system notifications are off, a dialog offers the
 * app's notification settings.
 */
package au.net.rentatia.triplej.settings.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.R
import androidx.preference.SwitchPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsAware
import unnamed.AnalyticsController
import unnamed.AppResourceIds
import unnamed.AppScreen
import unnamed.BasePreferenceFragment
import unnamed.LayoutIds
import unnamed.PushNotificationViewModel
import unnamed.PushSubscriptionStore
import unnamed.PushTopic
import unnamed.PushTopicManager
import unnamed.ScreenInfo
import unnamed.StringResources3
import unnamed.ViewModelFactory
import unnamed.applyTopPadding
import unnamed.setLightStatusBar

@AndroidEntryPoint(BasePreferenceFragment::class)
class PushNotificationFragment : Hilt_PushNotificationFragment(), AnalyticsAware {

    @Inject
    lateinit var pushNotificationViewModelFactory: ViewModelFactory<PushNotificationViewModel>
    @Inject
    lateinit var analyticsController: AnalyticsController

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(AppResourceIds.push_notifications, rootKey)
        val typedValue = TypedValue()
        // With resolveRefs true this yields the resource id of the preferenceTheme style, so
        // preferences built in code below get the same theme as inflated ones.
        requireContext().theme.resolveAttribute(R.attr.preferenceTheme, typedValue, true)
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), typedValue.resourceId)
        val pushNotificationRequest = ViewModelProvider(this, pushNotificationViewModelFactory).get(PushNotificationViewModel::class.java)
        // groupBy keeps first-appearance order, so topics in categories A, B, A give header A with
        // two switches, then B with one.
        val pushNotificationMap = pushNotificationRequest.topics
            .groupBy { it.category }
        // This one mutable map is shared by every listener; each toggle saves all of it, so the
        // other topics' states are written again too.
        val pushCategories = PushSubscriptionStore.getSubscriptions()

        for (entry in pushNotificationMap) {
            val pushCategory = PreferenceCategory(contextThemeWrapper)

            pushCategory.title = entry.key
            val pushEntries = entry.value

            pushCategory.layoutResource = LayoutIds.view_preference_category
            // The category joins the screen before its switches are added, so it is already
            // attached when children are added to it.
            preferenceScreen.addPreference(pushCategory)

            for (item in pushEntries) {
                val pushPreference = SwitchPreference(contextThemeWrapper)
                pushPreference.title = item.title
                // Not persisted, so no shared-preferences copy competes with the subscription
                // store as the source of the checked state.
                pushPreference.isPersistent = false
                pushPreference.icon = null
                pushPreference.layoutResource = LayoutIds.view_preference
                val isChecked = pushCategories[item.id]
                // Topics missing from the store start unchecked.
                pushPreference.setChecked(isChecked ?: false)
                pushPreference.setOnPreferenceClickListener(PushToggleListener(pushPreference, item, pushCategory, this, contextThemeWrapper, pushCategories))

                pushCategory.addPreference(pushPreference)
            }
        }
        // Checked each time preferences are created, so the dialog reappears on recreation while
        // notifications stay disabled.
        if (!isNotificationPermissionGranted()) {
            showPermissionDialog()
        }
    }

    fun isNotificationPermissionGranted(): Boolean {
        val nm = NotificationManagerCompat.from(requireContext())
        return nm.areNotificationsEnabled()
    }

    fun showPermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(getString(StringResources3.push_notification_permission_title))
        alertDialogBuilder
            .setMessage(getString(StringResources3.push_notification_permission_context))
            .setPositiveButton(getString(StringResources3.push_notification_ok_btn), object : DialogInterface.OnClickListener {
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
            .setNegativeButton(getString(StringResources3.push_notification_cancel_btn), NoOpDialogClickListener.NO_OP)

        val alertDialog = alertDialogBuilder.create()

        alertDialog.show()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(true)
        view?.applyTopPadding()
    }

    override fun onStart() {
        super.onStart()
        trackScreenView(analyticsController)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Screen identity reported by trackScreenView in onStart.
     */
    override fun getScreenInfo(): ScreenInfo = AppScreen.SETTING_PUSH_NOTIFICATION.screenInfo

    class PushToggleListener(
        private val switchPreference: SwitchPreference,
        private val item: PushTopic,
        category: PreferenceCategory,
        fragment: PushNotificationFragment,
        themedContext: ContextThemeWrapper,
        private val map: HashMap<String, Boolean>
    ) : Preference.OnPreferenceClickListener {
        /**
         * The switch toggles itself before this listener runs, so isChecked already holds the new
         * state that is stored and acted on. Returning true marks the click handled.
         */
        override fun onPreferenceClick(preference: Preference): Boolean {
            map[item.id] = switchPreference.isChecked
            PushSubscriptionStore.saveSubscriptions(map)
            if (switchPreference.isChecked) {
                PushTopicManager.subscribe(item)
            } else {
                PushTopicManager.unsubscribe(item)
            }
            return true
        }
    }

    /**
     * Shared by the cancel button; the dialog still dismisses itself on click.
     */
    private class NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // No op
        }

        companion object {
            val NO_OP = NoOpDialogClickListener()
        }
    }
}
