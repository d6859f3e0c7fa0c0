/*
 * Header row whose text is its id and, once hashed, its stable id, so headers with equal text
 * share both ids.
 */
package app.di.factories.download

import app.presentation.home.Identifiable
import com.github.nitrico.lastadapter.StableId

/**
 * Simple header item for a RecyclerView.
 */
data class SectionHeaderItem(val text: String): Identifiable, StableId {
    override val stableId get() = text.hashCode().toLong()
    override val id get() = text
}
