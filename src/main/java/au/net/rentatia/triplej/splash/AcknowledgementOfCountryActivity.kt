/*
 * Shows the Acknowledgement of Country screen at launch, then hands over to the main screen.
 * onCreate installs the splash screen, draws edge to edge and composes a themed layout whose first
 * argument starts false and turns true after the first composition. The view model hears when the
 * screen is shown and when the user acknowledges, which starts MainActivity and closes this
 * activity with a custom exit animation.
 */
package au.net.rentatia.triplej.splash

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat

import au.net.rentatia.triplej.mainscreen.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AcknowledgementOfCountryContent
import unnamed.AcknowledgementOfCountryLayout
import unnamed.AcknowledgementOfCountryTransitions
import unnamed.AcknowledgementOfCountryViewModel
import unnamed.AnimIds
import unnamed.AppTheme
import unnamed.AppThemeContent
import unnamed.ApplySystemBarsStyle

@AndroidEntryPoint(ComponentActivity::class)
class AcknowledgementOfCountryActivity : Hilt_AcknowledgementOfCountryActivity() {

    val viewModel: AcknowledgementOfCountryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate to take effect.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Passing false lets the window draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A fresh activity instance starts from false again, since this state is not saved.
        var isAcknowledged by mutableStateOf(false)
        setContent {

            AppTheme(true) {
                AppThemeContent {
                    ApplySystemBarsStyle()

                    Surface {
                        AcknowledgementOfCountryLayout(
                            isAcknowledged,
                            AcknowledgementOfCountryTransitions.enter,
                            AcknowledgementOfCountryTransitions.exit,
                            {
                                // The callback runs proceedToMain, so the content's action is the
                                // only route onward from this screen.
                                AcknowledgementOfCountryContent({
                                    proceedToMain()
                                })
                            },
                            AcknowledgementOfCountryTransitions.transition,
                            Modifier.fillMaxSize()
                        )
                    }
                }
            }

            // Reveals the content once the first composition has run.
            LaunchedEffect(Unit) {
                isAcknowledged = true
            }
        }

        viewModel.onShown()
    }

    private fun proceedToMain() {
        viewModel.onAcknowledged()
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            )
        )
        // Finishing removes this screen from the back stack, so Back from the main screen does not
        // return here.
        finish()
        // This must follow startActivity and finish; 0 gives the incoming screen no enter
        // animation.
        overridePendingTransition(0, AnimIds.acknowledgement_of_country_exit)
    }
}
