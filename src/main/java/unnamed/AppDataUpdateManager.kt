package unnamed

import javax.inject.Inject

/**
 * Brings the data stored on the device in line with the remote config when the app starts.
 */
class AppDataUpdateManager @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources,
) {
    /**
     * Moves the favourites named in the remote config's conversion map to their new references.
     */
    fun start() {
        onDemandRepository.syncFavouritesConversions()
            .subscribeOn(schedulerProvider.tertiarySource())
            .subscribe({}, { Logger.e(it, "Could not convert the favourites") })
    }
}
