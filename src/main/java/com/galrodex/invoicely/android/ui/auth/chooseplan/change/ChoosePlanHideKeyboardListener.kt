package com.galrodex.invoicely.android.ui.auth.chooseplan.change

import android.view.MotionEvent
import android.view.View
import app.presentation.home.hideKeyboard

// Hides the soft keyboard on touch without consuming the event
internal object ChoosePlanHideKeyboardListener : View.OnTouchListener {
	override fun onTouch(
		view: View,
		event: MotionEvent?
	): Boolean {
		view.hideKeyboard()
		// Returning false leaves the event unconsumed, so the scroll view still scrolls.
		return false
	}
}
