/*
 * Data-binding class for a statement payment row. It maps seven views and puts an included header
 * binding in slot 6, then fills the views from a StatementPaymentItem. setVariable stores the
 * model and sets dirty bit 0x2, invalidateAll sets 0x4, and a change in the header sets 0x1.
 * executeBindings takes the flags and clears them under the lock. When 0x2 or 0x4 is set, it
 * writes date, price, details, a status badge, selection colors and the edit-mode logo, and it
 * always runs the header's own bindings last.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import java.util.Locale
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.di.statement.StatementPaymentItem
import app.invoice.forms.setBackgroundColorInt
import app.invoice.forms.setVisible
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.PaymentStatus

class StatementItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : app.ui.binding.InvoiceDetailBinding(bindingComponent, root, 1, bindings[6] as ButtonBarBinding, bindings[4] as TextView, bindings[2] as TextView, bindings[3] as TextView, bindings[5] as TextView, bindings[1] as ImageView) {
    /**
     * Bitmask of pending work: 0x1 header changed, 0x2 model set, 0x4 full invalidate. In init,
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private var mDirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    /**
     * mapBindings fills 7 slots, and sIncludes tells it where the included header layout goes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only local field 0, the header binding, is observed; any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHeaderBinding(value as ButtonBarBinding?, fieldId)
        }
        return false
    }

    private fun onChangeHeaderBinding(binding: ButtonBarBinding?, fieldId: Int): Boolean {
        // Only fieldId 0 marks bit 0x1; any other property id returns false and schedules nothing.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Variable id 6 is the only one accepted. Any other id returns false, so the caller knows
        // it was not handled.
        if (6 == variableId) {
            invoiceDetailModel = value as StatementPaymentItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            notifyPropertyChanged(6)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared together, so changes that arrive during this pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = invoiceDetailModel
        var formattedDetails: String? = null
        var selected = false
        var formattedDate: String? = null
        var formattedPrice: String? = null
        var modelIsSelected_ModelEditIntViewDrawable = 0
        var editMode = false
        var status: PaymentStatus? = null
        var selected_String = false
        var modelIsSelected_ModelEditIntViewDrawableDrawable: Drawable? = null
        // 0x6 covers model set and invalidateAll. A header-only change (0x1) skips this work, and
        // only executeBindingsOn below runs.
        if (dirtyFlags and 0x6L != 0L) {
            if (model != null) {
                formattedDetails = model.details
                selected = model.selected
                formattedDate = model.formattedDate
                formattedPrice = model.formattedPrice
                editMode = model.editMode
                status = model.status
            }
            if (dirtyFlags and 0x6L != 0L) {
                dirtyFlags = if (selected) {
                    dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags or 0x8L or 0x20L
                }
            }
            // Details show only when non-empty: for example, null or "" hides thirdText.
            selected_String = !TextUtils.isEmpty(formattedDetails)
            // The selection flag picks both the row background color and the logo drawable.
            modelIsSelected_ModelEditIntViewDrawable = getColorFromResource(rootLayout, if (selected) R.color.saved_item_background_selected else R.color.saved_item_background)
            modelIsSelected_ModelEditIntViewDrawableDrawable = AppCompatResources.getDrawable(logoView.context, if (selected) R.drawable.bg_saved_item_checked else R.drawable.bg_saved_item_unchecked)
        }
        if (dirtyFlags and 0x6L != 0L) {
            headerBinding.setModel(model)
            setBackgroundColorInt(rootLayout, modelIsSelected_ModelEditIntViewDrawable)
            TextViewBindingAdapter.setText(firstText, formattedDate)
            TextViewBindingAdapter.setText(secondText, formattedPrice)
            TextViewBindingAdapter.setText(thirdText, formattedDetails)
            setVisible(thirdText, selected_String)
            val bind = fourthText

            bind.apply {
                // With a null model status stays null, so the text is left empty.
                val formattedStatus = status?.name?.lowercase(Locale.getDefault()) ?: ""
                // Only the first character is title-cased, so an enum name such as ABC_DEF shows
                // as Abc_def.
                this.text = formattedStatus.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                // Ordinal 0 gets white text on the paid background and 1 gets white on the paused
                // background. Any other status, or a null model, falls back to the draft style.
                when (status?.ordinal) {
                    0 -> {
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        setBackgroundResource(R.drawable.statement_state_paid)
                    }
                    1 -> {
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        setBackgroundResource(R.drawable.recurring_profile_state_paused)
                    }
                    else -> {
                        setTextColor(ContextCompat.getColor(context, R.color.color_on_primary))
                        setBackgroundResource(R.drawable.statement_state_draft)
                    }
                }
            }

            logoView.setImageDrawable(modelIsSelected_ModelEditIntViewDrawableDrawable)
            setVisible(logoView, editMode)
        }
        // Runs on every pass so that pending header changes apply even when the model did not
        // change.
        executeBindingsOn(headerBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (headerBinding.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Resets the flags to only 0x4, which executeBindings treats like a model change. It also
     * invalidates the header so the whole row rebinds.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * One include inside the view in slot 0: the include_receipt layout, bound into slot 6.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(7)

        init {
            sIncludes.setIncludes(0, arrayOf("include_receipt"), intArrayOf(6), intArrayOf(R.layout.include_receipt))
        }

        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Runs after the superclass constructor, so the inherited view fields are already set. It
     * attaches this binding to the root's dataBinding tag and schedules the first full bind.
     */
    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        firstText.setTag(null)
        secondText.setTag(null)
        thirdText.setTag(null)
        fourthText.setTag(null)
        logoView.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
