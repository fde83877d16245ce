/*
 * Maps each song request layout resource id to its layout name and binding constructor, so the
 * data binding framework can turn an inflated root view into its binding. getDataBinder looks the
 * id up, checks the root view's tag against the expected name and then builds the binding.
 * getLayoutId reads the same table the other way, from a tag back to an id. An unknown id gives
 * null and an unknown tag gives 0.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The song request's layouts and their binding classes, for the app's DataBinderMapperImpl.
 */
class SongRequestDataBinderMapper : DataBinderMapper() {
    /**
     * Each entry pairs the layout's name, which builds the expected root tag, with the binding
     * constructor that is applied to the root view.
     */
    private val bindings: Map<Int, Pair<String, (View) -> ViewDataBinding>> = mapOf(
        R.layout.activity_song_request to ("activity_song_request" to ::SongRequestActivityBinding),
        R.layout.fragment_requestival_first_request to ("fragment_requestival_first_request" to ::RequestivalFirstRequestBinding),
        R.layout.fragment_requestival_user_details to ("fragment_requestival_user_details" to ::FragmentRequestivalUserDetailsBinding),
        R.layout.fragment_requestival_subsequent_request to ("fragment_requestival_subsequent_request" to ::FragmentRequestivalSubsequentRequestBinding),
        R.layout.fragment_requestival_already_requested to ("fragment_requestival_already_requested" to ::RequestivalAlreadyRequestedBinding),
        R.layout.fragment_requestival_share_request to ("fragment_requestival_share_request" to ::ShareRequestBinding),
        R.layout.fragment_guest_selector_first_request to ("fragment_guest_selector_first_request" to ::FormBindingBase),
        R.layout.fragment_guest_selector_user_details to ("fragment_guest_selector_user_details" to ::GuestSelectorUserDetailsBinding),
        R.layout.fragment_guest_selector_thanks to ("fragment_guest_selector_thanks" to ::ThanksFragmentBinding),
    )

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        // An id that is not in the table returns null, so the lookup can fall through to another
        // mapper.
        val (name, create) = bindings[layoutId] ?: return null
        // For example, activity_song_request needs the root tag "layout/activity_song_request_0";
        // any other tag throws IllegalArgumentException.
        require(view.tag == "layout/${name}_0") { "The tag for $name is invalid. Received: ${view.tag}" }
        return create(view)
    }

    /**
     * No layout here is bound from several root views, so this always returns null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Searches the entries one by one; a null tag or one that matches no layout gives 0.
     */
    override fun getLayoutId(tag: String?): Int = bindings.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

    override fun convertBrIdToString(localId: Int): String? = null
}
