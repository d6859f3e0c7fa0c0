/*
 * Hosts the business-creation fragment and closes itself when the view model's transition stream
 * emits the matching state. onCreate binds the layout, subscribes, adds a keyboard-hiding touch
 * listener and installs the fragment; onDestroy ends the subscription.
 */
package com.galrodex.invoicely.android.ui.auth.createbusinnes.add

import android.os.Bundle
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.galrodex.invoicely.android.R
import app.databinding.ViewIds
import app.ui.binding.ScrollFrameBinding
import app.auth.transition.AuthTransition
import app.di.module.errors.item.AuthTransitionViewModel
import app.auth.createbusiness.CreateBusinessFragment
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import io.reactivex.disposables.Disposable

internal class AddNewBusinessActivity : BaseActivity<ScrollFrameBinding, AuthTransitionViewModel>() {

	override lateinit var viewModelFactory: ViewModelFactory<AuthTransitionViewModel>

	/**
	 * Lazy, so viewModelFactory is only read on first access; touching viewModel before it is
	 * assigned would throw.
	 */
	private val viewModelLazy: Lazy<AuthTransitionViewModel> = lazy {
		ViewModelProvider(this, viewModelFactory).get(AuthTransitionViewModel::class.java)
	}

	override val viewModel: AuthTransitionViewModel get() {
		return viewModelLazy.value
	}

	/**
	 * Kept so onDestroy can dispose the subscription, which otherwise holds this activity after
	 * destruction.
	 */
	private var disposable: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bindLayout(R.layout.activity_add_business)

		val observable = viewModel.transitions
		disposable = observable.subscribe(this::handleNavigationEvent)

		// If the layout has no view with this id, no listener is set.
		findViewById<ScrollView>(ViewIds.addNewBusinessFrameScrollView)?.setOnTouchListener(AddNewBusinessHideKeyboardListener)

		supportFragmentManager
			.beginTransaction()
			.replace(
				R.id.authenticationFrame,
				CreateBusinessFragment(),
				("ADD_BUSINESS_FRAGMENT_TAG")
			)
			.commit()
	}

	override fun onDestroy() {
		disposable?.dispose()
		super.onDestroy()
	}

	/**
	 * super is not called, so the view model alone decides where back leads.
	 */
	override fun onBackPressed() {
		viewModel.toAuthMain()
	}

	private fun handleNavigationEvent(transition: AuthTransition) {
		// Finishes for the auth state with ordinal 4
		when(transition.state.ordinal) {
			4 -> finish()
			else -> { }
		}
	}
}
