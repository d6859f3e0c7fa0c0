/*
 * Pairs an action with its menu title and icon, identified by hash.
 */
package app.statement.actions

import com.github.nitrico.lastadapter.StableId

data class ActionMenuItem(val action: StatementAction, val title: String, val iconResId: Int) : StableId {
    override val stableId: Long get() = this.hashCode().toLong()
}
