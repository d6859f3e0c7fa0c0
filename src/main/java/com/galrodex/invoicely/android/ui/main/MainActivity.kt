/*
 * Hosts the main screen: a pager of pages switched from a bottom navigation bar, a search app bar
 * showing the current business avatar, and a plan banner. onCreate subscribes observers to the
 * view model's business stream, the injected navigation item stream and the tracking count, and
 * registers a connectivity callback that forwards network changes to the view model. onDestroy
 * unregisters that callback and disposes the subscriptions, so the two methods must stay paired.
 * The pager's state is saved and restored under one bundle key, after which the search bar and
 * status bar are refreshed for the current page. Companion helpers manage tab badges and start the
 * search, new business, plan and authentication screens with their transitions.
 */
package com.galrodex.invoicely.android.ui.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.binding.MainActivityBinding
import app.auth.ItemProvider
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.di.holders.createAvatar
import app.di.holders.BusinessSwitcherFragment
import app.di.time.BusinessObserver
import app.di.time.MainActivityStateObserver
import app.di.time.MainNavigationListener
import app.di.time.MainPagerAdapter
import app.di.time.MainViewModel
import app.di.time.updateSettings
import app.di.time.NoOpReselectListener
import app.di.factories.download.SearchType
import app.auth.transition.AuthTransition
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.auth.AuthenticationActivity
import com.galrodex.invoicely.android.ui.auth.chooseplan.change.ChoosePlanActivity
import com.galrodex.invoicely.android.ui.auth.createbusinnes.add.AddNewBusinessActivity
import com.galrodex.invoicely.android.ui.search.SearchActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.launch
import unnamed.PlanClickListener
import android.widget.Button
import com.galrodex.invoicely.android.ui.custom.NonSwipeableViewPager
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>() {

    // region: Members
    private var originalSystemUiVisibility: Int = 0

    /**
     * The lazy viewModel delegate reads this through provideViewModelFactory, so it must be
     * injected before viewModel is first accessed.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<MainViewModel>

    /**
     * Its item stream is observed in onCreate through distinctUntilChanged, so consecutive equal
     * items reach MainActivityStateObserver only once.
     */
    @Inject
    lateinit var navigationObserver: ItemProvider

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MainPagerAdapter

    /**
     * Holds the Rx subscriptions made in onCreate, all released together in onDestroy.
     */
    private val disposables = CompositeDisposable()

    // Forwards connectivity changes to the view model
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            viewModel.networkState.onAvailable()
        }

        override fun onLost(network: Network) {
            viewModel.networkState.onLost()
        }
    }
    // endregion

    // region: Override accessors
    fun provideViewModelFactory(): ViewModelFactory<MainViewModel> {
        return viewModelFactory
    }

    /**
     * Resolved on first access through ViewModelProvider. An existing view model for this activity
     * is reused across configuration changes, and the factory is only asked to build one when none
     * exists.
     */
    override val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, provideViewModelFactory()).get(MainViewModel::class.java)
    }
    // endregion

    // region: Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before bindLayout and before any updateStatusBar call, so it records the window's
        // flags before this activity changes them.
        originalSystemUiVisibility = window.decorView.systemUiVisibility

        bindLayout(R.layout.activity_main)
        disposables.add(
            navigationObserver
                .items()
                .distinctUntilChanged()
                .subscribe(MainActivityStateObserver(this))
        )

        val supportFragmentManager = supportFragmentManager
        adapter = MainPagerAdapter(supportFragmentManager)

        findViewById<NonSwipeableViewPager>(R.id.mainContentViewPager)?.let {
            it.adapter = adapter
            // Keeps pages within four positions of the current one alive, so switching tabs does
            // not recreate their fragments.
            it.offscreenPageLimit = 4
        }

        setSupportActionBar(findViewById<SearchAppBarLayout>(R.id.mainAppBar).findViewById<Toolbar>(R.id.toolBar))

        findViewById<NonSwipeableViewPager>(R.id.mainContentViewPager)?.let {
            // Sets the status bar for the pager's current page right after the action bar is
            // attached.
            updateStatusBar(it.currentItem)
        }

        findViewById<SearchAppBarLayout>(R.id.mainAppBar).apply {
            // Shows the avatar for the business stored at creation time. Later changes arrive
            // through the BusinessObserver subscribed below.
            businessDrawable = createAvatar(viewModel.businessStorage.getCurrentBusiness())

            onBusinessSwitcherClickListener = View.OnClickListener {
                showBusinessSwitcher(this@MainActivity)
            }

            onSearchClickListener = View.OnClickListener {
                openSearch(this@MainActivity)
            }
        }

        disposables.add(
            viewModel._currentBusinessObservable
                .subscribe(BusinessObserver(this))
        )

        findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)?.setOnNavigationItemSelectedListener(
            MainNavigationListener(this)
        )

        // A no-op reselect listener means tapping the already selected tab does nothing.
        findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)?.setOnNavigationItemReselectedListener(NoOpReselectListener)

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 24 and above only the system default network is tracked. Below that, any network
        // with internet capability matches the request, so onLost may fire for one network while
        // another is still connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }

        // Both banner buttons share PlanClickListener and are told apart by the first argument: 0
        // for the close button and 1 for the get-pro button.
        findViewById<Button>(R.id.bannerButtonClose).setOnClickListener(PlanClickListener(0, this))
        findViewById<Button>(R.id.bannerButtonGetPro).setOnClickListener(PlanClickListener(1, this))

        // Runs only on a fresh start. On recreation, onRestoreInstanceState refreshes the same UI
        // after the pager position has been restored.
        if (savedInstanceState == null) {
            findViewById<NonSwipeableViewPager>(R.id.mainContentViewPager)?.let {
                viewModel.updateSearchBar(it.currentItem)
                updateStatusBar(it.currentItem)
            }
        }

        // The observer is bound to this activity's lifecycle, so it needs no manual removal.
        // showBadge is called without a count, so the tracking tab shows a plain badge for any
        // positive count.
        viewModel.trackingCount.observe(this, Observer<Int> {
            val count = it

            if (count > 0) {
                showBadge(this, R.id.mainMenuTracking)
            } else {
                removeBadge(this, R.id.mainMenuTracking)
            }
        })
    }

    override fun onDestroy() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Balances the registration in onCreate. ConnectivityManager throws
        // IllegalArgumentException when asked to unregister a callback it does not hold.
        connectivityManager.unregisterNetworkCallback(networkCallback)

        disposables.dispose()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        findViewById<NonSwipeableViewPager>(R.id.mainContentViewPager)?.let {
            // The key must match the one written in onSaveInstanceState. A null bundle passes null
            // to the pager.
            it.onRestoreInstanceState(
                savedInstanceState?.getParcelable<Parcelable>(
                    "invoicely.state.main.view_pager"
                )
            )

            // Runs after the pager restores its position, so the search bar and status bar follow
            // the restored page rather than the first one.
            viewModel.updateSearchBar(it.currentItem)
            updateStatusBar(it.currentItem)
        }
    }
    // endregion

    // region: Activity implementation
    override fun onStart() {
        super.onStart()

        val viewModel = viewModel

        // Runs in the view model's scope, so the work is not cancelled when the activity stops.
        viewModel.viewModelScope.launch {
            updateSettings(viewModel)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the pager's own saved state so that onRestoreInstanceState can put it back under
        // the same key.
        outState.putParcelable("invoicely.state.main.view_pager", findViewById<NonSwipeableViewPager>(R.id.mainContentViewPager)?.onSaveInstanceState())
    }
    // endregion

    // region: Methods
    fun updateStatusBar(position: Int = -1) {
        // Page 0 uses bright gray, pages 1 to 3 use the app bar background, and any other value,
        // including the default -1, uses a theme attribute.
        when (position) {
            0 -> {
                window.statusBarColor = ContextCompat.getColor(this, R.color.bright_gray)

                window.decorView.systemUiVisibility =
                    if (isDarkThemeActivated(this)) {
                        originalSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        originalSystemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
            }

            1, 2, 3 -> {
                window.statusBarColor = ContextCompat.getColor(this, R.color.color_background_appbar)

                window.decorView.systemUiVisibility =
                    if (isDarkThemeActivated(this)) {
                        originalSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        // In light theme this assignment replaces all window flags with just the
                        // light status bar and light navigation bar flags.
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
            }

            else -> {
                // Reads colorSurface on API 26 and above and colorPrimaryDark below that.
                // getResourceId falls back to white when the theme does not define the attribute.
                val attributes =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intArrayOf(R.attr.colorSurface)
                    } else {
                        intArrayOf(R.attr.colorPrimaryDark)
                    }

                val attributeArray = theme.obtainStyledAttributes(attributes)

                window.statusBarColor = ContextCompat.getColor(
                    this,
                    attributeArray.getResourceId(0, R.color.white)
                )

                window.decorView.systemUiVisibility =
                    if (isDarkThemeActivated(this)) {
                        originalSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
            }
        }
    }
    // endregion

    // region: Companion
    companion object {
        @JvmStatic
        private fun removeBadge(activity: MainActivity, itemId: Int) {
            activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)?.removeBadge(itemId)
        }

        @JvmStatic
        private fun showBadge(activity: MainActivity, itemId: Int, count: Int = 0) {
            activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)?.apply {
                val badgeDrawable = getOrCreateBadge(itemId)

                badgeDrawable.backgroundColor = ContextCompat.getColor(
                    activity,
                    R.color.color_secondary
                )

                if (count > 0) {
                    badgeDrawable.number = min(count, 9)
                }
            }
        }

        @JvmStatic
        fun showBusinessSwitcher(activity: MainActivity) {
            // A new fragment is created on each call and shown under the "BUSINESS_SWITCHER" tag.
            val switcherFragment = BusinessSwitcherFragment()
            switcherFragment.show(activity.supportFragmentManager, "BUSINESS_SWITCHER")
        }

        @JvmStatic
        fun openSearch(activity: MainActivity) {
            val type =
                when (activity.findViewById<NonSwipeableViewPager>(R.id.mainContentViewPager)?.currentItem ?: -1) {
                    1 -> SearchType.INVOICES
                    2 -> SearchType.TRACKERS
                    3 -> SearchType.CLIENTS
                    else -> SearchType.ALL
                }

            Intent(activity, SearchActivity::class.java).apply {
                putExtra("invoicely.extra.search.type", type)
                putExtra("invoicely.extra.search.need_return", false)

                activity.startActivity(this)
                // Called right after startActivity, so the search screen opens with no_animation
                // for both enter and exit.
                activity.overridePendingTransition(
                    R.anim.no_animation,
                    R.anim.no_animation
                )
            }
        }

        @JvmStatic
        fun openAddNewBusiness(activity: MainActivity, b1: AuthTransition) {
            Intent(activity, AddNewBusinessActivity::class.java).apply {
                activity.startActivity(this)
            }

            // Applies the transition's enter and exit animations to the launch that was just
            // started.
            activity.overridePendingTransition(
                b1.animation.enterAnimation,
                b1.animation.exitAnimation
            )
        }

        @JvmStatic
        fun openChoosePlan(activity: MainActivity, b1: AuthTransition) {
            val intent = Intent(activity, ChoosePlanActivity::class.java)
                .putExtra("invoicely.has_back_button", true)

            // Starts a copy of the built intent, which still carries the has_back_button extra set
            // to true.
            activity.startActivity(Intent(intent))
            activity.overridePendingTransition(
                b1.animation.enterAnimation,
                b1.animation.exitAnimation
            )
        }

        @JvmStatic
        fun navigateToAuthentication(activity: MainActivity, b1: AuthTransition) {
            Intent(activity, AuthenticationActivity::class.java).apply {
                activity.startActivity(this)
                // Finishing right after the launch removes the main screen from the back stack.
                // The pending transition set next still applies to this switch.
                activity.finish()
            }

            activity.overridePendingTransition(
                b1.animation.enterAnimation,
                b1.animation.exitAnimation
            )
        }
    }
    // endregion
}
