/*
 * Maps a tracker's type and id to its shared editor. Callers put and remove entries directly in
 * the map and read them with getEditor.
 */
package app.services.trackers.timer

import com.galrodex.invoicely.android.data.model.TrackerType
import javax.inject.Provider

/**
 * Keeps one TrackerEditor per open tracker, so the detail activity and its fragment edit the same
 * copy. The view models create and drop the editors through editorsByDescriptor.
 */
class TrackerEditorRegistry(val statementEditorProvider: Provider<TrackerEditor>) {

    /**
     * A new tracker has no id.
     */
    data class Descriptor(
        val type: TrackerType,
        val id: String?
    )

    /**
     * Keys compare by value, so all new trackers of one type share the key with a null id. A key
     * stored with a null value also makes getEditor throw.
     */
    val editorsByDescriptor = mutableMapOf<Descriptor, TrackerEditor?>()

    /**
     * Throws if no editor is stored for this exact descriptor.
     */
    fun getEditor(descriptor: Descriptor): TrackerEditor {
        return editorsByDescriptor[descriptor] ?: throw IllegalStateException("No TrackerEditor provided for id: $descriptor")
    }
}
