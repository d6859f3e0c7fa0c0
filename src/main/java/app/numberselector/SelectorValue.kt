/*
 * A number choice, either automatic with null text or a custom string. It is Serializable so it
 * can travel in Bundle arguments.
 */
package app.numberselector

import java.io.Serializable

sealed class SelectorValue(val text: String?) : Serializable {
    object AutomaticValue : SelectorValue(null) {
    }

    data class Custom(val customNumber: String) : SelectorValue(customNumber)
}
