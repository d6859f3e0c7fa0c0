/*
 * Callback interface reporting a changed range as integer start and end values.
 */
package app.invoice.forms

internal interface RangeChangeListener {
    abstract fun onRangeChanged(start: Int, end: Int)
}
