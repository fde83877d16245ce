package unnamed

/**
 * A null receiver and any unlisted brand both fall back to TRIPLEJ.
 */
fun OnDemandStationDetails?.mapToStation(): Station =
    when (this?.stationType) {
        SiteBrand.DOUBLEJ -> Station.doublej
        SiteBrand.TRIPLEJ -> Station.triplej
        SiteBrand.TRIPLEJ_UNEARTHED -> Station.unearthed
        else -> Station.triplej
    }
