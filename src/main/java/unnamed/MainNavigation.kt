package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Opens a destination of the app's navigation graph.
 */
fun navigateToDestination(navController: NavController, destinationId: Int, arguments: Bundle?) {
    navController.navigate(destinationId, arguments)
}
