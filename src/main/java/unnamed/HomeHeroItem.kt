package unnamed

/**
 * A hero entry of the home lists, which spans the whole width of the grid.
 */
abstract class HomeHeroItem : HomeItem()
