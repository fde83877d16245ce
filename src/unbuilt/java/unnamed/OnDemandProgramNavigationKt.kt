package unnamed

import android.os.Bundle

internal fun zC1.addProgramDetailsDestination() {
    val demandAllPrograms = R.id.demand_all_programs
    val destination: pC1 = androidx.navigation.fragment.c(
        k().d(androidx.navigation.fragment.b::class.java),
        demandAllPrograms,
        AllProgramsFragment::class)
    destination.f("On Demand Program Details")
    destination.a("selectedTab") {
        d(OC1.c)
        c(false)
        // Defaults to 0 when no selectedTab is passed.
        b(0)
    }
    j(destination)
}

internal fun DB1.navigateToSelectedTab(
    selectedTab: Int
) {
    val demandAllPrograms = R.id.demand_all_programs
    G(demandAllPrograms, Bundle().apply {
        putInt("selectedTab", selectedTab)
    })
}

@X60
fun AllProgramsFragment.selectedTab(): Lazy<Int> = lazy {
    // Throws only when the fragment has no arguments; a bundle without the key yields 0, read on
    // first access.
    arguments?.getInt("selectedTab") ?: throw IllegalArgumentException("Missing Arguments")
}
