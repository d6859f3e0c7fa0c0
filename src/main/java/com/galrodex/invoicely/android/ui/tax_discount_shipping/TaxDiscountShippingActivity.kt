/*
 * Shows a tabbed ViewPager whose tab positions 0, 1 and 2 the floating button maps to the TAX,
 * DISCOUNT and SHIPPING category types. The button opens CategoryDetailActivity for the selected
 * type when the view model allows adding an item. Errors published by the view model appear as
 * toasts at the top of the screen. The pager's own state is written to the instance-state bundle
 * in onSaveInstanceState and read back under the same key in onRestoreInstanceState, and the Up
 * arrow acts as a back press.
 */
package com.galrodex.invoicely.android.ui.tax_discount_shipping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ToolbarTabPagerBinding
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.taxdiscount.TaxDiscountShippingPagerAdapter
import app.di.factories.util.AddNewItemViewModel
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity
import android.view.Gravity
import app.extensions.showToast
import androidx.appcompat.widget.Toolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

class TaxDiscountShippingActivity : BaseActivity<ToolbarTabPagerBinding, AddNewItemViewModel>() {
  override lateinit var viewModelFactory: ViewModelFactory<AddNewItemViewModel>

  /**
   * The view model is created on first access through viewModelFactory, which must already be set
   * by then.
   */
  override val viewModel: AddNewItemViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(AddNewItemViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tax_discount_shipping)

    val toolbar = findViewById<Toolbar>(R.id.taxDiscountShippingToolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.apply {
      setTitle(R.string.tax_discount_shipping_title)
    }

    val adapter = TaxDiscountShippingPagerAdapter(activity = this, fragmentManager = supportFragmentManager)
    val viewPager = findViewById<ViewPager>(R.id.taxDiscountShippingViewPager)
    viewPager.adapter = adapter
    // Two pages on each side stay alive, so with the three positions used here every page remains
    // created while swiping.
    viewPager.offscreenPageLimit = 2

    val tabLayout = findViewById<TabLayout>(R.id.taxDiscountShippingTabLayout)
    // The tabs are built from the adapter set above and follow the pager, so selectedTabPosition
    // matches the current page.
    tabLayout.setupWithViewPager(findViewById<ViewPager>(R.id.taxDiscountShippingViewPager))

    val saveFab = findViewById<FloatingActionButton>(R.id.taxDiscountShippingCreateItemFab)
    saveFab.setOnClickListener {
      // When the view model refuses, the click does nothing here.
      if (viewModel.canAddSavedItem()) {
        val position = tabLayout.selectedTabPosition
        // For example the second tab, position 1, yields DISCOUNT, while any other position,
        // including -1 when no tab is selected, throws.
        val categoryType = when (position) {
          0 -> CategoryType.TAX
          1 -> CategoryType.DISCOUNT
          2 -> CategoryType.SHIPPING
          else -> throw IllegalStateException("No tracker type for position $position found.")
        }

        val context: Activity = this@TaxDiscountShippingActivity

        val intent = Intent(context, CategoryDetailActivity::class.java)
        intent.putExtra("invoicely.extra.category.need_return", false)
        intent.putExtra("invoicely.extras.category.type", categoryType)
        intent.putExtra("invoicely.extras.category.save_optional", false)
        intent.removeExtra("invoicely.extras.category.local_id")
        // The activity is started without a request code, so no result comes back here.
        context.startActivity(intent)
      }
    }

    viewModel.error.observe(
        this,
        Observer<ErrorMessage> {
          // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL
          showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        },
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressedDispatcher.onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    val viewPager: ViewPager? = findViewById<ViewPager>(R.id.taxDiscountShippingViewPager)

    // If the pager is missing, null is stored under the key.
    outState.putParcelable("invoicely.state.tax_discount_shipping.view_pager", viewPager?.onSaveInstanceState())
  }

  /**
   * The system calls this after onStart and only when saved state exists, so the pager state is
   * applied after onCreate has attached the adapter.
   */
  override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    super.onRestoreInstanceState(savedInstanceState)

    val viewPager: ViewPager? = findViewById<ViewPager>(R.id.taxDiscountShippingViewPager)
    viewPager?.onRestoreInstanceState(
        savedInstanceState?.getParcelable("invoicely.state.tax_discount_shipping.view_pager"))
  }
}
