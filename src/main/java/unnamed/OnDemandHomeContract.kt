package unnamed

/**
 * What a paged On Demand home tab gives its list adapter: its view model, and the footer-viewed
 * event it reports.
 */
interface OnDemandHomeContract {
    val viewModel: OnDemandPagingViewModel

    fun trackFooterViewed()
}
