package app.statement.di

import app.presentation.home.Identifiable
import e.d.a.a.l

data class StatementActivityItem(override val id: String,
                                 val description: String?,
                                 val formattedDate: String?) : Identifiable,
        l {

    // Stable id derived from the item id.
    override fun a(): Long {
        // Distinct ids can share a hash code, so stable ids can collide.
        return id.hashCode().toLong()
    }
}
