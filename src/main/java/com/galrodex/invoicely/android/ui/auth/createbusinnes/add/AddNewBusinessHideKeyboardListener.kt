package com.galrodex.invoicely.android.ui.auth.createbusinnes.add

import android.view.MotionEvent
import android.view.View
import app.presentation.home.hideKeyboard

// Hides the soft keyboard on touch without consuming the event
internal object AddNewBusinessHideKeyboardListener : View.OnTouchListener {
	override fun onTouch(
		view: View,
		event: MotionEvent?
	): Boolean {
		view.hideKeyboard()
		// Returning false lets the scroll view handle the touch too.
		return false
	}
}
