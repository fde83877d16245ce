package au.net.rentatia.triplej

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for the Google account picker of Play services (AccountPicker's CHOOSE_ACCOUNT), which
 * Robolectric's device doesn't have: lists the device's Google accounts (RobolectricHost's) as
 * buttons; tapping one hands it back as the picker does, back cancels.
 */
class HostAccountPicker : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(this).apply { text = "Choose an account" })
        AccountManager.get(this).getAccountsByType(GOOGLE).forEach { account ->
            list.addView(Button(this).apply {
                text = account.name
                setOnClickListener {
                    setResult(RESULT_OK, Intent()
                        .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                        .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type))
                    finish()
                }
            })
        }
        setContentView(list)
    }

    companion object {
        const val ACTION = "com.google.android.gms.common.account.CHOOSE_ACCOUNT"
        const val GOOGLE = "com.google"
    }
}
