/*
 * Lists countdown years; the enum holds only YEAR_2021.
 */
package au.net.rentatia.triplej.hottest100.models

enum class Hottest100Year {
    YEAR_2021
}
