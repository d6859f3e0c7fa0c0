/*
 * Singleton reselect listener that ignores a tap on the bottom tab already selected.
 */
package app.di.time

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

object NoOpReselectListener : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // No-Op
    }
}
