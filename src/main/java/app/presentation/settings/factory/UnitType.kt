/*
 * Predefined units, whose lower-cased toString serves as both row label and parsing key.
 */
package app.presentation.settings.factory

enum class UnitType {
    PC,

    LB {
        override fun toString() = "lb."
    },

    FT,
    HRS,
    D,
    M,
    Y,
    NONE
}
