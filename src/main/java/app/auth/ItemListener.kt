/*
 * Callback invoked with the AuthTransition chosen when an item is selected.
 */
package app.auth

import app.auth.transition.AuthTransition

interface ItemListener {
    fun onItemSelected(item: AuthTransition)
}
