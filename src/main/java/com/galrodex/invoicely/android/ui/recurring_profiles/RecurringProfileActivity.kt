/*
 * Shows the recurring profiles of one type, invoice or bill, which the launching intent carries as
 * a serializable extra. onCreate reads that type first and stops the activity if it is missing.
 * The type then drives all later setup: the feature-lock observation, the app bar title and
 * listeners, the argument given to the list fragment, and the create button's target. The
 * companion builds the intent that opens this screen and the intent that opens search for one
 * profile type.
 */
package com.galrodex.invoicely.android.ui.recurring_profiles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.toFeature
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.databinding.ViewIds
import app.di.factories.download.SearchType
import app.di.factories.main.AddProfileClickListener
import app.di.factories.main.OpenProfileTypeClickListener
import app.di.factories.main.ProfileLockViewModel
import app.di.factories.main.RecurringProfileListFragment
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.RecurringProfilesBinding
import app.ui.widget.ToolbarViewState
import javax.inject.Inject

class RecurringProfileActivity: BaseActivity<RecurringProfilesBinding, ProfileLockViewModel>() {

  companion object {
    /**
     * Maps the profile type to the matching search type and starts search for a result with
     * request code 100, flagged to return one. Both transition animations are set to no_animation.
     */
    fun openSearch(activity: RecurringProfileActivity, type: RecurringProfileType) {
      // Used as an expression, this when must cover every RecurringProfileType, so adding an enum
      // value will not compile until it is mapped here.
      val searchType = when (type) {
        RecurringProfileType.INVOICE -> SearchType.RECURRING_INVOICE
        RecurringProfileType.BILL -> SearchType.RECURRING_BILL
      }
      val intent = Intent(activity, SearchActivity::class.java)
      intent.putExtra("invoicely.extra.search.type", searchType)
      intent.putExtra("invoicely.extra.search.need_return", true)
      activity.startActivityForResult(intent, 100)
      activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }

    /**
     * The extra key must match the key onCreate reads, or the new activity finishes at once.
     */
    fun newIntent(context: Context?, type: RecurringProfileType): Intent {
      val intent = Intent(context, RecurringProfileActivity::class.java)
      intent.putExtra("invoicely.extras.profile_type", type)
      return intent
    }
  }

  @Inject
  override lateinit var viewModelFactory: ViewModelFactory<ProfileLockViewModel>

  /**
   * Lazy, so viewModelFactory must be injected before the first read at observeFeature in
   * onCreate.
   */
  override val viewModel: ProfileLockViewModel by lazy {
    ViewModelProvider(viewModelStore, viewModelFactory).get(ProfileLockViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    bindLayout(R.layout.activity_recurring_profile)

    // A missing extra or a value of another type gives null. The early return then skips all UI
    // setup.
    val type = intent?.extras?.getSerializable("invoicely.extras.profile_type") as? RecurringProfileType
    if (type == null) {
      finish()
      return
    }

    viewModel.lockedFeatureController.observeFeature(type.toFeature())

    val appBar = findViewById<SearchAppBarLayout>(ViewIds.recurringProfilesAppBar)
    setSupportActionBar(appBar.findViewById<Toolbar>(ViewIds.toolBar))

    val title = when (type) {
      RecurringProfileType.INVOICE -> getString(R.string.recurring_invoice)
      RecurringProfileType.BILL -> getString(R.string.recurring_bill)
    }
    appBar.state = ToolbarViewState.SearchState.InactiveSearch(title,
        true,
        R.drawable.ic_arrow_back_white_24dp,
        backgroundColor = R.color.color_background_appbar
    )
    appBar.onLeftIconClickListener = AddProfileClickListener(this, type)
    appBar.onSearchClickListener = OpenProfileTypeClickListener(this, type)

    // setting list
    supportFragmentManager.beginTransaction().apply {
      // The fragment reads the type under its own key, which differs from this activity's extra
      // key.
      replace(R.id.recurringProfilesFrame,
              RecurringProfileListFragment().also {
                it.arguments = Bundle().apply {
                  putSerializable("invoicely.recurring.profile.type", type)
                }
              },
              "invoicely.tags.profiles")
    }.commit()

    // Opens the detail screen for the current type, passing null as the third argument.
    findViewById<FloatingActionButton>(ViewIds.recurringProfilesCreateFab).setOnClickListener {
      startActivity(RecurringProfileDetailActivity.newIntent(this, type, null))
    }
  }

}
