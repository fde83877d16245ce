package unnamed

/**
 * A null receiver and any unlisted brand both fall back to TRIPLEJ.
 */
fun OnDemandStationDetails?.mapToStation(): Station =
    when (this?.stationType) {
        SiteBrand.DOUBLEJ -> Station.DOUBLEJ
        SiteBrand.TRIPLEJ -> Station.TRIPLEJ
        SiteBrand.TRIPLEJ_UNEARTHED -> Station.UNEARTHED
        else -> Station.TRIPLEJ
    }
