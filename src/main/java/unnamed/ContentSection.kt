/*
 * Enumerates five content sections: three program sections, podcasts and favourites.
 */
package unnamed

enum class ContentSection {

  PROGRAMS_TRIPLE_J,
  PROGRAMS_DOUBLE_J,
  PROGRAMS_UNEARTHED,
  PODCASTS,
  FAVOURITES,
}
