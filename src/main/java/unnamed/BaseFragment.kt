package unnamed

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. Hilt fragments name it as their base, e.g.
 * `@AndroidEntryPoint(BaseFragment::class) class X : Hilt_X()`.
 */
abstract class BaseFragment : Fragment()
