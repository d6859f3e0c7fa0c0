package com.galrodex.invoicely.android.ui.auth.chooseplan.change

import android.os.Bundle
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.galrodex.invoicely.android.R
import app.databinding.ViewIds
import app.ui.binding.ImageBaseBinding
import app.auth.transition.AuthTransition
import app.auth.navigation.AuthNavigationViewModel
import app.auth.transition.chooseplan.ChoosePlanFragment
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import io.reactivex.disposables.Disposable

internal class ChoosePlanActivity : BaseActivity<ImageBaseBinding, AuthNavigationViewModel>() {

	override lateinit var viewModelFactory: ViewModelFactory<AuthNavigationViewModel>

	/**
	 * Resolved on first use, so viewModelFactory must be assigned before getViewModel() is called;
	 * reading it earlier throws.
	 */
	private val viewModelLazy: Lazy<AuthNavigationViewModel> = lazy {
		ViewModelProvider(this, viewModelFactory).get(AuthNavigationViewModel::class.java)
	}

	override val viewModel: AuthNavigationViewModel get() {
		return viewModelLazy.value
	}

	private var disposable: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bindLayout(R.layout.activity_choose_plan)

		// Defaults to false when the extra is absent. The layout's close button and cancelAuth read
		// this flag as busy: with it, leaving goes back to the main screen instead of logging out.
		viewModel.busy.set(intent.getBooleanExtra("invoicely.has_back_button", false))

		val observable =
			viewModel.viewState
		// Disposed in onDestroy so the view model's stream stops calling into a finished activity.
		disposable = observable.subscribe(this::handleNavigationEvent)

		findViewById<ScrollView>(ViewIds.addNewBusinessFrameScrollView)?.setOnTouchListener(
			ChoosePlanHideKeyboardListener
		)

		// replace() puts the fragment into authenticationFrame again on every onCreate, including
		// after recreation.
		supportFragmentManager
			.beginTransaction()
			.replace(
				R.id.authenticationFrame,
				ChoosePlanFragment(),
				("CHOOSE_PLAN_FRAGMENT_TAG")
			)
			.commit()
	}

	override fun onDestroy() {
		disposable?.dispose()
		super.onDestroy()
	}

	/**
	 * super is not called, so back never closes the screen directly; it only cancels auth and
	 * waits for a finishing state.
	 */
	override fun onBackPressed() {
		viewModel.cancelAuth()
	}

	/**
	 * Only state ordinals 0 and 4 finish; every other state is ignored. Reordering the enum
	 * changes which states close the screen.
	 */
	private fun handleNavigationEvent(transition: AuthTransition) {
		// Finishes for the auth states with ordinals 0 and 4
		when(transition.state.ordinal) {
			0,
			4 -> finish()
			else -> { }
		}
	}
}
