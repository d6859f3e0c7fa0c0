/*
 * Shows and hides the soft keyboard through the InputMethodManager system service.
 */
package app.presentation.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard whether it was shown implicitly or explicitly.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focuses the field and shows the soft keyboard for it.
 */
fun EditText.showKeyboard() {
    // Focus comes first because the input method attaches to the focused view. SHOW_IMPLICIT marks
    // the request as not made explicitly by the user.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
