package com.galrodex.invoicely.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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

    @Test
    fun everyBoundLayoutInflatesToItsBindingWithItsViews() {
        val application = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(application, R.style.AppTheme))
        val layouts = app.databinding.DataBinderMapperImpl.LAYOUT_IDS
        val faults = (0 until layouts.size()).map { layouts.keyAt(it) }.mapNotNull { layout ->
            val name = application.resources.getResourceEntryName(layout)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
                    ?: return@mapNotNull "$name: no binding"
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
}
