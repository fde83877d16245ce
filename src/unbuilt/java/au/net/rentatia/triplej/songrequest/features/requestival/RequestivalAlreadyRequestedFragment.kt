package au.net.rentatia.triplej.songrequest.features.requestival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import au.net.rentatia.triplej.songrequest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.RequestivalAlreadyRequestedBinding
import unnamed.RequestivalScreens
import unnamed.ScreenInfo

class RequestivalAlreadyRequestedFragment : RequestivalBaseFragment() {

    override val toolbar: Toolbar get() = binding.toolbar
    override val appBar: AppBarLayout get() = binding.appbar
    override val contentContainer: ViewGroup get() = binding.content
    override val toolbarGroup: ViewGroup get() = binding.toolbarGroup
    override val closeButton: MaterialButton get() = binding.closeButton
    override val titleResId: Int get() = R.string.requestival_form_title
    override val headingGraphic: View get() = binding.headingGraphic
    /**
     * Screen reported to analytics while this fragment is shown.
     */
    override val analyticsTracker: ScreenInfo get() = RequestivalScreens.ALREADY_REQUESTED

    /**
     * Assigned in onCreateView; the binding-backed overrides throw if read earlier.
     */
    private lateinit var binding: RequestivalAlreadyRequestedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_requestival_already_requested,
            container,
            false
        )
        // No view model is bound here, so the layout only needs a lifecycle owner for its own
        // LiveData.
        binding.lifecycleOwner = this
        return binding.root
    }

}
