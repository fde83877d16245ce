/*
 * Shows a poll's options in a list and sends the chosen one on. The poll is read back from the
 * fragment's arguments on every access, so it survives recreation, and newInstance is how it gets
 * there.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import au.net.rentatia.triplej.live.utils.firebase.Poll
import au.net.rentatia.triplej.live.utils.firebase.PollOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The playing station's poll, opened from the mini player's poll button: one row per answer.
 * Choosing an answer sends it through the StationPollManager, thanks the user and closes the
 * dialog. The dialog tells the fragment that showed it when it opens and closes (DialogEvents).
 */
@AndroidEntryPoint(DialogFragment::class)
class PollDialogFragment : Hilt_PollDialogFragment() {

    @Inject
    lateinit var stationPollManager: StationPollManager

    private lateinit var binding: FragmentPollBinding

    /**
     * requireArguments throws if the fragment was made without newInstance's bundle.
     */
    private val poll: Poll
        get() = requireArguments().getSerializable(ARG_POLL) as Poll

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poll, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PollOptionAdapter(::onOptionSelected)
        binding.pollAnswersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.pollAnswersRecyclerView.adapter = adapter
        adapter.submitList(poll.options)
    }

    override fun onStart() {
        super.onStart()
        // Sent in onStart, so it fires again each time the dialog becomes visible, such as on
        // returning from the background.
        DialogEvents.dispatchShown(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogEvents.dispatchDismissed(this)
    }

    /**
     * The first tap submits, thanks and dismisses; dismissing then runs onDismiss and its
     * dismissed event.
     */
    private fun onOptionSelected(option: PollOption) {
        stationPollManager.submitAnswer(poll, option)
        Toast.makeText(requireContext(), R.string.poll_answered_acknowledgement_toast, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    companion object {
        private const val ARG_POLL = "poll"

        fun newInstance(poll: Poll): PollDialogFragment = PollDialogFragment().apply {
            // Poll is stored as a Serializable, so the getter reads it back with getSerializable
            // and a cast.
            arguments = Bundle().apply { putSerializable(ARG_POLL, poll) }
        }
    }
}
