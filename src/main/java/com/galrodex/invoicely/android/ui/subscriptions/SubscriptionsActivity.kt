/*
 * Hosts SubscriptionsFragment under a toolbar titled from resources, with the Up arrow acting as a
 * back press.
 */
package com.galrodex.invoicely.android.ui.subscriptions

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.core.client.android.ui.subscriptions.SubscriptionsFragment
import com.galrodex.invoicely.android.R
import androidx.appcompat.widget.Toolbar

/**
 * Shows [SubscriptionsFragment] in the [R.id.subscriptionsContentFrame] container.
 *
 * @see SubscriptionsFragment
 */
class SubscriptionsActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_subscriptions)
    setSupportActionBar(findViewById<Toolbar>(R.id.subscriptionsToolbar))

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.apply {
      this.title = getString(R.string.subscriptions_title)
    }

    val statementEmailFragment = SubscriptionsFragment()

    // This transaction runs on every onCreate, including after recreation, so a fragment the
    // manager restored under this tag is replaced by a new instance.
    supportFragmentManager.beginTransaction()
        .replace(R.id.subscriptionsContentFrame, statementEmailFragment, "invoicely.subscriptions")
        .commit()
  }

  /**
   * Home triggers a back press, and the result of the superclass call is still what is returned.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressedDispatcher.onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }
}
