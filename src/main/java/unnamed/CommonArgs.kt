package unnamed

/**
 * What every tracker configuration of the app shares: the app's brand.
 */
class CommonArgs(val brand: AppBrand)
