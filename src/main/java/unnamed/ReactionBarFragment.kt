/*
 * Shows a bar of four reaction views where the user drags a finger to highlight one and lifts to
 * send it, with particle bursts for sent and streamed reactions. onViewCreated builds the view
 * arrays, then wires touch, click and the emoji stream. Touch events go through handleTouch to
 * highlightReaction, resetViews and selectReaction, which share hoverIndex, selectedIndex and
 * selectionLocked. A successful selection keeps the bar locked until unlockSelection is called.
 * The stream subscription lives until onDestroyView disposes it.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import au.net.rentatia.triplej.live.widget.ReactionView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ReactionBarFragment : Hilt_ReactionBarFragment(), ReactionViewDelegate {

    companion object {
        /**
         * The width stored under "arg_max_width" is read back in onViewCreated and applied to the
         * root view's layout width.
         */
        fun newInstance(maxWidth: Int) : ReactionBarFragment {
            val fragment = ReactionBarFragment()
            val args = Bundle()
            args.putInt("arg_max_width", maxWidth)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Slot highlighted last; lets highlightReaction skip repeat highlight calls while the finger
     * stays in the same slot, and is cleared by any forced reset.
     */
    var hoverIndex : Int? = null
    /**
     * Slot that ACTION_UP will send; it moves with hoverIndex and becomes null when the finger
     * leaves the bar's slot range.
     */
    var selectedIndex : Int? = null
    var listener : ReactionListener? = null
    private lateinit var reactionViews: Array<ReactionView>
    private lateinit var emitterViews: Array<ReactionView>
    private var reactionSubscription: Disposable? = null
    /**
     * True from the start of a selection until unlockSelection; while set, down, move and cancel
     * skip their highlight and reset work.
     */
    private var selectionLocked = false

    /**
     * The slot width uses integer division, so width 402 over 4 views gives 100; touchX 250 gives
     * slot 2, touchX -10 gives -1 and touchX 401 gives 4, and the caller rejects both as out of
     * range.
     */
    private fun getReactionIndex(view: View, touchX: Float) : Int {
        val slot = touchX / (view.width / reactionViews.size)
        return Math.floor(slot.toDouble()).toInt()
    }

    //Highlights the reaction under the finger and selects it on release.
    private fun handleTouch(reactionView: View, motionEvent: MotionEvent) {

        val x = motionEvent.x

        when (motionEvent.action) {
            ACTION_DOWN -> {

                // The bar animation starts on every down, even when locked, because the lock check
                // comes after it.
                val anim = AnimationUtils.loadAnimation(context, R.anim.move_reaction_bar)
                binding.reactionBar.startAnimation(anim)

                if (selectionLocked) { return }

                resetViews(reactionViews)
                highlightReaction(reactionViews, reactionView, x)
            }
            ACTION_UP -> {
                // Runs even when locked; selectReaction checks the lock itself.
                selectReaction()
            }

            ACTION_MOVE -> {
                if (selectionLocked) { return }
                // A non-forced reset leaves the hovered view and hoverIndex alone, so the
                // highlight on the current slot survives each move.
                resetViews(reactionViews, false)
                highlightReaction(reactionViews, reactionView, x)
            }

            ACTION_CANCEL -> {
                // The animation is cleared before the lock check, so a cancel always stops it.
                clearBarAnimation()

                if (selectionLocked) { return }
                resetViews(reactionViews)
            }
            else -> {}
        }
    }

    private fun selectReaction() {

        // Taking the lock first makes a second release during processing return at once.
        if (selectionLocked) { return }
        selectionLocked = true

        // With no reaction list the lock is released and the views keep their current highlight.
        val reactions = firebaseReactionsService.getSelectedReactions() ?: run {
            selectionLocked = false
            return
        }

        resetViews(reactionViews)

        clearBarAnimation()

        // With nothing selected the lock is released now; otherwise it stays set until
        // unlockSelection is called on this fragment, which is set as the view's delegate below.
        if (selectedIndex == null) { selectionLocked = false }

        selectedIndex?.let { idx ->
            reactionViews[idx].delegate = this
            reactionViews[idx].select()
            // Indexes the reaction list by slot, so the list order has to match the four views.
            val reactionSelection = reactions[idx]
            firebaseReactionsService.addReaction(reactionSelection)
            ReactionParticles.burst(
                reactionSelection, emitterViews[idx],
                requireActivity(), requireContext(), binding.particleContainer.id
            )
        }
    }

    /**
     * Forced resets clear every view and hoverIndex. Unforced resets skip the hovered view: with
     * hoverIndex 2, views 0, 1 and 3 reset.
     */
    private fun resetViews(reactionViews: Array<ReactionView>, force: Boolean = true) {
        reactionViews.forEachIndexed{i, view ->
            if (force || hoverIndex == null || i != hoverIndex) {
                view.reset()
            }
        }

        if (force) {
            hoverIndex = null
        }
    }

    private fun clearBarAnimation() {
        binding.reactionBar.clearAnimation()
    }

    private fun highlightReaction(reactionViews: Array<ReactionView>, view: View, touchX: Float) {

        val reactionIndex = getReactionIndex(view, touchX)
        // A new in-range slot updates both indexes. An out-of-range touch clears the selection and
        // force-resets, so lifting the finger outside the bar sends nothing.
        if (reactionIndex >= 0 && reactionIndex <= reactionViews.size - 1) {
            if (hoverIndex == null || reactionIndex != hoverIndex) {
                hoverIndex = reactionIndex
                selectedIndex = reactionIndex
                reactionViews[reactionIndex].highlight()
            }
        } else {
            selectedIndex = null
            resetViews(reactionViews)
        }
    }

    //Tapping the overlay asks the hosting activity to dismiss the bar
    private fun bindClickListener() {
        binding.overlay.setOnClickListener {  onBarClick(it) }
    }

    private fun onBarClick(view: View) {
        // Does nothing unless the host activity is a MainScreenController.
        if (activity is MainScreenController) {
            (activity as MainScreenController).hideSocialInteraction()
        }
    }

    private fun initEmitterViews() {
        emitterViews = arrayOf(
            binding.emitterView1,
            binding.emitterView2,
            binding.emitterView3,
            binding.emitterView4
        )
    }

    private fun initReactionViews() {
        reactionViews = arrayOf(
            binding.reactionView1,
            binding.reactionView2,
            binding.reactionView3,
            binding.reactionView4
        )
        // Labels views in list order; if there is no list, the views keep their layout text.
        val reactions = firebaseReactionsService.getSelectedReactions() ?: return
        reactions.forEachIndexed { i, reaction ->
            reactionViews[i].setText(reaction)
        }
    }

    private fun bindTouchListener() {
        binding.reactionBar.setOnTouchListener { view, event ->
            handleTouch(view, event)
            // Returning false leaves the event unconsumed.
            false
        }
    }

    private fun observeReactions() {

        // The list is read once here; emojis missing from it get index -1 and are skipped.
        val reactions = firebaseReactionsService.getSelectedReactions() ?: return
        reactionSubscription = firebaseReactionsService.createEmojiStream().subscribe {

            //Burst the received emoji from its matching emitter
            it?.let { emoji ->
                val currentEmojiIndex = reactions.indexOf(emoji)
                if (currentEmojiIndex >= 0) {
                    ReactionParticles.burst(
                        reactionType = emoji,
                        view = emitterViews[currentEmojiIndex],
                        activity = requireActivity(),
                        context = requireContext(),
                        parentViewId = binding.particleContainer.id
                    )
                }
            }
        }
    }

    lateinit var binding: FragmentSocialInteractionBinding
    @Inject
    lateinit var firebaseReactionsService: ReactionsRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements ReactionListener.
        if (context is ReactionListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_social_interaction,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops stream bursts from reaching the destroyed view's emitters and container.
        reactionSubscription?.dispose()
        reactionSubscription = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        this.arguments?.apply {
            view.layoutParams.width = getInt("arg_max_width")
        }
        // Both arrays must exist before the touch listener and emoji stream, which index into
        // them.
        initEmitterViews()
        initReactionViews()
        bindClickListener()
        bindTouchListener()
        observeReactions()

        // The guideline end is adjusted only when the host activity is an EpisodeNavigator.
        val episodeNavigator : EpisodeNavigator? = (activity as? EpisodeNavigator)
        episodeNavigator?.apply {
           binding.guideline.setGuidelineEnd(episodeNavigator.getGuidelineEnd())
        }
    }

    override fun unlockSelection() {
        // Clearing the lock lets the next touch highlight and select again.
        selectionLocked = false
    }

    interface ReactionListener {
        fun onBarShown()
        fun onBarHidden()
    }
}
