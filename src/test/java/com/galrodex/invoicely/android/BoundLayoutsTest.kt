/*
 * Inflates every layout listed in the generated data-binding mapper under the app theme and makes
 * two checks. Each binding's public view fields must be set, and each button, check box, switch or
 * radio button must show words while each text field has a hint or a TextInputLayout label. Both
 * checks gather every fault as a string and compare the list with an empty one, so one run reports
 * all failing layouts. The two allowance sets name their exceptions the same way the fault strings
 * print them.
 */
package com.galrodex.invoicely.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every data-bound layout of the app's mapper inflates through DataBindingUtil with all its views set. */
@RunWith(RobolectricTestRunner::class)
class BoundLayoutsTest {

    /** Views of shared base bindings that the binding of these layouts hands on as null: the layouts have none. */
    private val viewsTheLayoutLacks = mapOf(
        "fragment_recurring_profile_list" to setOf("addButton", "footerText"),
        "fragment_statement_comment_detail" to setOf("enableSwitch", "statusText"),
        "fragment_unit_selector" to setOf("emptyText")
    )

    /** Controls whose words their screen's own code sets as it opens (the walk runs the bindings only). */
    private val wordedByTheirScreen = setOf("fragment_sign_up: AppCompatCheckBox termsAndPrivacyCheckedTextView")

    private val application get() = RuntimeEnvironment.getApplication()
    /**
     * LAYOUT_IDS is a sparse array whose keys are the layout resource ids, read here by position.
     */
    private val layouts get() = app.databinding.DataBinderMapperImpl.LAYOUT_IDS.let { ids -> (0 until ids.size()).map { ids.keyAt(it) } }

    private fun inflate(layout: Int): ViewDataBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(ContextThemeWrapper(application, R.style.AppTheme)), layout, null, false)

    @Test
    fun everyBoundLayoutInflatesToItsBindingWithItsViews() {
        val faults = layouts.mapNotNull { layout ->
            val name = application.resources.getResourceEntryName(layout)
            try {
                val binding = inflate(layout)
                    ?: return@mapNotNull "$name: no binding"
                // Reflection over public fields: any View-typed field left null counts, unless the
                // layout is listed as lacking it.
                val unset = binding.javaClass.fields.filter {
                    View::class.java.isAssignableFrom(it.type) && it.get(binding) == null &&
                        it.name !in viewsTheLayoutLacks[name].orEmpty()
                }
                if (unset.isEmpty()) null else "$name: ${binding.javaClass.simpleName} lacks ${unset.map { it.name }}"
            } catch (e: Exception) {
                "$name: $e"
            }
        }
        assertEquals(emptyList<String>(), faults)
    }

    /**
     * Every button, check box, switch and radio button of the layouts shows words and every field has a hint or a
     * TextInputLayout label. A control's words may come from its binding (the bound data): run with no data, a
     * binding still writes over what stood in the controls it sets (one that stops on the missing data, up to there).
     */
    @Test
    fun everyControlOfTheLayoutsSaysWhatItIs() {
        val unwritten = "(unwritten)"
        val faults = layouts.flatMap { layout ->
            val binding = inflate(layout)!!
            // Each step replaces a level with its children, and the sequence stops at the first
            // level that has none, so views lists every view breadth first.
            val views = generateSequence(listOf(binding.root)) { level ->
                level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) } }
                    .takeIf { it.isNotEmpty() }
            }.flatten().toList()
            // Empty buttons are marked first; a binding that writes a button's text overwrites the
            // mark, so only buttons nothing writes keep it.
            views.filterIsInstance<Button>().filter { it.text.isEmpty() }.forEach { it.text = unwritten }
            // runCatching keeps the walk going when a binding throws on missing data, and what it
            // wrote before throwing still counts.
            runCatching { binding.executePendingBindings() }
            views.mapNotNull { view ->
                val label = generateSequence(view.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint
                val what = "${application.resources.getResourceEntryName(layout)}: ${view.javaClass.simpleName} " +
                    if (view.id == View.NO_ID) "#${views.indexOf(view)}" else application.resources.getResourceEntryName(view.id)
                when {
                    what in wordedByTheirScreen -> null
                    view is Button && view.text.toString() == unwritten -> "$what has no text"
                    view is EditText && view.hint.isNullOrEmpty() && label.isNullOrEmpty() -> "$what has no hint"
                    else -> null
                }
            }
        }
        assertEquals(emptyList<String>(), faults)
    }
}
