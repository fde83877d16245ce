package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * The All Shows tab of the On Demand home: rails, the show lists of each station and the
 * podcasts, and feature tiles. It shares the home's OnDemandViewModel with OnDemandFragment.
 */
@AndroidEntryPoint(OnDemandHomeFragment::class)
class OnDemandHomeAllShowsFragment : Hilt_OnDemandHomeAllShowsFragment() {

    private val viewModel: OnDemandViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: FragmentOndemandHomeAllShowsBinding

    override fun episodePlayer(): MediaSessionEpisodePlayer = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ondemand_home_all_shows, container, false)
        binding.listener = itemBinderForRail()
        binding.adapter = BindingRecyclerViewAdapter()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadAllFeeds()
    }

    companion object {
        fun newInstance(): OnDemandHomeAllShowsFragment = OnDemandHomeAllShowsFragment()
    }
}
