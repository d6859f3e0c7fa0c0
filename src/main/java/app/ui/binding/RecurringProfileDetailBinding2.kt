/*
 * Binds a ListItem.Profile view model to a recurring-profile detail layout and sends edits from
 * three text fields back into the editor's dirty copy. The bound values cover status, due date,
 * reference, name, description, language, currency and the from/to contact views. setVariable
 * stores the model and sets bit 1 of dirtyFlags, while invalidateAll sets bit 2, and both request
 * a rebind. executeBindings later takes and clears those bits under the object's lock and rewrites
 * every view when either bit is set. Editable fields read editor.dirty, while contacts, status and
 * due date read getActiveProfile(). The inverse text listeners are attached only on a pass that
 * carries bit 2, which init causes at construction.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Locale
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.currency.Languages
import app.di.factories.detail.ListItem
import app.invoice.duedate.chooser.DueDateValue
import app.invoice.forms.setEditable
import app.invoice.forms.setEditableBackground
import app.invoice.forms.setHighlighted
import app.invoice.forms.setLabel
import app.invoice.forms.setVisible
import app.recurring.RecurringProfileDto
import app.recurring.RecurringProfileEditor
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.toDisplayedLabel
import com.galrodex.invoicely.android.data.toStatementType

/**
 * Eight slots of the mapped view array go to the base class and the rest are cast into the fields
 * below, so every index must match the layout's view order or a cast fails at construction.
 */
class RecurringProfileDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DetailsBaseBinding(
    bindingComponent, root, 0,
    bindings[7] as LinearLayout,
    bindings[9] as LinearLayout,
    bindings[15] as TextView,
    bindings[21] as TextView,
    bindings[14] as TextView,
    bindings[20] as TextView,
    bindings[5] as LinearLayout,
    bindings[26] as Guideline
) {

    /**
     * Maps 27 view slots from the inflated root. viewsWithIds tells mapBindings to find
     * vertical_guideline by its id and place it in slot 26, which the primary constructor hands to
     * the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewsWithIds))

    // Writes the reference number typed by the user back into the dirty profile
    private val referenceEditAttrChanged = InverseBindingListener {
        // With no view model or no editor, the typed text is dropped and nothing is stored.
        val value = TextViewBindingAdapter.getTextString(referenceEdit)
        val profile = mViewModel
        if (profile != null) {
            val editor = profile.editor
            if (editor != null) {
                val dirty = editor.dirty
                // Builds a new dirty value from copies instead of changing info in place, and
                // requests no rebind, since the field already shows the typed text.
                editor.dirty = dirty.copy(info = dirty.info.copy(referenceNumber = value))
            }
        }
    }

    // Writes the name typed by the user back into the dirty profile
    private val nameEditAttrChanged = InverseBindingListener {
        val value = TextViewBindingAdapter.getTextString(nameEdit)
        val profile = mViewModel
        if (profile != null) {
            val editor = profile.editor
            if (editor != null) {
                val dirty = editor.dirty
                editor.dirty = dirty.copy(info = dirty.info.copy(name = value))
            }
        }
    }

    // Writes the description typed by the user back into the dirty profile
    private val descriptionEditAttrChanged = InverseBindingListener {
        val value = TextViewBindingAdapter.getTextString(descriptionEdit)
        val profile = mViewModel
        if (profile != null) {
            val editor = profile.editor
            if (editor != null) {
                val dirty = editor.dirty
                editor.dirty = dirty.copy(info = dirty.info.copy(description = value))
            }
        }
    }

    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind is needed. The starting
     * value of -1 is replaced with 2 by the invalidateAll call in init.
     */
    private var dirtyFlags = -1L

    private val rootLayout = bindings[0] as LinearLayout
    private val statusText = bindings[1] as TextView
    private val dueLabel = bindings[10] as TextView
    private val dueValueText = bindings[11] as TextView
    private val referenceLabel = bindings[12] as TextView
    private val referenceEdit = bindings[13] as EditText
    private val fromName = bindings[16] as TextView
    private val fromAddress = bindings[17] as TextView
    private val fromEmail = bindings[18] as TextView
    private val fromPhone = bindings[19] as TextView
    private val nameLabel = bindings[2] as TextView
    private val toName = bindings[22] as TextView
    private val toAddress = bindings[23] as TextView
    private val toEmail = bindings[24] as TextView
    private val toPhone = bindings[25] as TextView
    private val nameEdit = bindings[3] as EditText
    private val descriptionEdit = bindings[4] as EditText
    private val languageText = bindings[6] as TextView
    private val currencyText = bindings[8] as TextView

    init {
        // Clears the tags the views carried for lookup during mapBindings, now that each view is
        // held in a field.
        rootLayout.tag = null
        statusText.tag = null
        dueLabel.tag = null
        dueValueText.tag = null
        referenceLabel.tag = null
        referenceEdit.tag = null
        fromName.tag = null
        fromAddress.tag = null
        fromEmail.tag = null
        fromPhone.tag = null
        nameLabel.tag = null
        toName.tag = null
        toAddress.tag = null
        toEmail.tag = null
        toPhone.tag = null
        nameEdit.tag = null
        descriptionEdit.tag = null
        languageText.tag = null
        currencyText.tag = null
        layout.tag = null
        layout2.tag = null
        textView.tag = null
        textView2.tag = null
        textView3.tag = null
        textView4.tag = null
        layout3.tag = null
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // Any variable other than a ListItem.Profile or null makes this cast throw a
            // ClassCastException.
            mViewModel = variable as ListItem.Profile?
            synchronized(this) {
                // Uses the same lock as executeBindings, so a bit set while a pass runs is kept
                // for the next pass instead of being wiped.
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(6)
            super.requestRebind()
            variableSet = true
        } else {
            // Only variable id 6 is accepted, and returning false tells the caller that the id
            // does not belong to this binding.
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Takes a snapshot of the pending bits and resets them atomically, so later changes
        // schedule a fresh pass.
        var flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val profile = mViewModel
        var editor: RecurringProfileEditor? = null
        var type: RecurringProfileType? = null
        var activeProfile: RecurringProfileDto? = null
        var status: RecurringProfileStatus? = null
        var currency: String? = null
        var language: String? = null
        var name: String? = null
        var description: String? = null
        var reference: String? = null
        var fromNameText: String? = null
        var fromAddressText: String? = null
        var fromEmailText: String? = null
        var fromPhoneText: String? = null
        var toNameText: String? = null
        var toAddressText: String? = null
        var toEmailText: String? = null
        var toPhoneText: String? = null
        var referenceLabelText: String? = null
        var dueLabelText: String? = null
        var isEditing = false
        var isInvoice = false
        var isBill = false
        var inputsEnabled = false
        // Is non-zero when the view model changed, when a full rebind was asked for, or both.
        val changed = flags and 3L
        if (changed != 0L) {
            if (profile != null) {
                editor = profile.editor
                type = profile.type
            }
            var isSaving = false
            if (editor != null) {
                currency = editor.getTitle()
                val selectedLanguage = Languages.byCode(editor.dirty.info.language)
                val countryCode = selectedLanguage.countryCode
                // A null or empty country code gives no flag, so the language text starts with a
                // space.
                val flag = if (countryCode.isNullOrEmpty()) {
                    ""
                } else {
                    // Maps each letter of the country code onto its regional indicator symbol
                    val upperCountryCode = countryCode.uppercase(Locale.getDefault())
                    // Each letter is offset from 'A' into the regional indicator range, for
                    // example 'D' (68) gives 68 - 65 + 127462 = 127465. The code assumes at least
                    // two letters.
                    val firstLetter = Character.codePointAt(upperCountryCode, 0) - 65 + 127462
                    val secondLetter = Character.codePointAt(upperCountryCode, 1) - 65 + 127462
                    String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
                }
                // A language code that starts with "en" shows as the flag followed by " EN".
                // substring(0..1) needs a code of at least two characters.
                language = flag + " " + selectedLanguage.code.substring(0..1).uppercase(Locale.getDefault())
                isEditing = editor.isEditable()
                name = editor.dirty.info.name
                activeProfile = editor.getActiveProfile()
                val dirtyInfo = editor.dirty.info
                description = dirtyInfo.description
                reference = dirtyInfo.referenceNumber
                isSaving = editor.isSaving()
            }
            // When the type is null, both checks are false, so the labels fall back to the bill
            // strings and neither contact label is highlighted.
            isInvoice = type == RecurringProfileType.INVOICE
            isBill = type == RecurringProfileType.BILL
            if (changed != 0L) {
                flags = if (isInvoice) {
                    flags or 8L or 0x80L or 512L
                } else {
                    flags or 4L or 0x40L or 256L
                }
            }
            if ((flags and 3L) != 0L) {
                flags = flags or if (isBill) 32L else 16L
            }
            // With no editor, isSaving stays false, so the inputs stay enabled.
            inputsEnabled = !isSaving
            referenceLabelText = if (isInvoice) {
                referenceLabel.resources.getString(R.string.statement_detail_purchase_order_number)
            } else {
                referenceLabel.resources.getString(R.string.statement_detail_bill_reference_number)
            }
            dueLabelText = if (isInvoice) {
                dueLabel.resources.getString(R.string.recurring_profile_detail_invoice_due)
            } else {
                dueLabel.resources.getString(R.string.recurring_profile_detail_bill_due)
            }
            val from = activeProfile?.from
            val to = activeProfile?.to
            val info = activeProfile?.info
            if (from != null) {
                fromPhoneText = from.phone
                fromAddressText = from.addressLine
                fromEmailText = from.email
                fromNameText = from.name
            }
            if (to != null) {
                toPhoneText = to.phone
                toNameText = to.name
                toEmailText = to.email
                toAddressText = to.addressLine
            }
            status = info?.status
        }
        // When editing, a bill highlights the From label and an invoice highlights the To label.
        val highlightFromLabel = isBill && isEditing
        val highlightToLabel = isInvoice && isEditing
        if ((flags and 3L) != 0L) {
            setHighlighted(rootLayout, isEditing)
            // A missing status leaves the status text empty with the default style.
            val currentStatus = status
            // The enum name is lowercased and its first character title-cased, for example ABC_DEF
            // becomes "Abc_def". A null status leaves the text null.
            statusText.text = currentStatus?.name?.lowercase(Locale.getDefault())?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            // Style is picked by the status's ordinal position. Ordinal 3 also replaces the text
            // with the closed string, and any other ordinal or a null status gets the draft style.
            when (currentStatus?.ordinal) {
                1 -> {
                    statusText.setTextColor(ContextCompat.getColor(statusText.context, R.color.white))
                    statusText.setBackgroundResource(R.drawable.recurring_profile_state_paused)
                }
                2 -> {
                    statusText.setTextColor(ContextCompat.getColor(statusText.context, R.color.white))
                    statusText.setBackgroundResource(R.drawable.statement_state_paid)
                }
                3 -> {
                    statusText.setText(R.string.statement_status_closed)
                    statusText.setTextColor(ContextCompat.getColor(statusText.context, R.color.white))
                    statusText.setBackgroundResource(R.drawable.statement_state_cancelled)
                }
                else -> {
                    statusText.setTextColor(ContextCompat.getColor(statusText.context, R.color.color_on_primary))
                    statusText.setBackgroundResource(R.drawable.statement_state_draft)
                }
            }
            TextViewBindingAdapter.setText(dueLabel, dueLabelText)
            setEditableBackground(dueValueText, isEditing)
            // Without both the editor and the type the due text stays empty.
            val dueEditor = editor
            val recurringProfileType = type
            val dueText = if (dueEditor == null || recurringProfileType == null) {
                null
            } else {
                // The due value comes from the active profile's schedule, not from editor.dirty.
                val dueDate = dueEditor.getActiveProfile().schedule.recurringDueAfterValue
                // Only the DefaultValue and CustomDays subtypes are handled, and any other
                // DueDateValue throws IllegalStateException during binding.
                when (dueDate) {
                    is DueDateValue.DefaultValue -> dueDate.setting.toDisplayedLabel(
                        dueValueText.resources,
                        recurringProfileType.toStatementType()
                    )
                    is DueDateValue.CustomDays -> dueValueText.resources.getString(
                        R.string.due_after_custom_days,
                        dueDate.days.toString()
                    )
                    else -> throw IllegalStateException("Unsupported type")
                }
            }
            // A null dueText clears the due value shown.
            dueValueText.text = dueText
            TextViewBindingAdapter.setText(referenceLabel, referenceLabelText)
            // Each input is disabled while the editor reports a save in progress, even though its
            // text is still refreshed.
            referenceEdit.isEnabled = inputsEnabled
            TextViewBindingAdapter.setText(referenceEdit, reference)
            setEditable(referenceEdit, isEditing)
            TextViewBindingAdapter.setText(fromName, fromNameText)
            TextViewBindingAdapter.setText(fromAddress, fromAddressText)
            TextViewBindingAdapter.setText(fromEmail, fromEmailText)
            TextViewBindingAdapter.setText(fromPhone, fromPhoneText)
            // The name label is highlighted only while the profile is editable.
            setLabel(nameLabel, nameLabel.resources.getString(R.string.statement_detail_name_label), isEditing)
            TextViewBindingAdapter.setText(toName, toNameText)
            TextViewBindingAdapter.setText(toAddress, toAddressText)
            TextViewBindingAdapter.setText(toEmail, toEmailText)
            TextViewBindingAdapter.setText(toPhone, toPhoneText)
            nameEdit.isEnabled = inputsEnabled
            TextViewBindingAdapter.setText(nameEdit, name)
            setEditable(nameEdit, isEditing)
            descriptionEdit.isEnabled = inputsEnabled
            TextViewBindingAdapter.setText(descriptionEdit, description)
            setEditable(descriptionEdit, isEditing)
            languageText.isEnabled = inputsEnabled
            TextViewBindingAdapter.setText(languageText, language)
            setEditableBackground(languageText, isEditing)
            currencyText.isEnabled = inputsEnabled
            TextViewBindingAdapter.setText(currencyText, currency)
            setEditableBackground(currencyText, isEditing)
            // These base-class views share the same enabled state as the inputs.
            layout.isEnabled = inputsEnabled
            layout2.isEnabled = inputsEnabled
            textView.isEnabled = inputsEnabled
            // These two views are visible only while editing.
            setVisible(textView, isEditing)
            textView2.isEnabled = inputsEnabled
            setVisible(textView2, isEditing)
            setLabel(textView3, textView3.resources.getString(R.string.statement_detail_from_label), highlightFromLabel)
            setLabel(textView4, textView4.resources.getString(R.string.statement_detail_to_label), highlightToLabel)
            layout3.isEnabled = inputsEnabled
        }
        if ((flags and 2L) != 0L) {
            // Runs only on a pass carrying bit 2, so the listeners are installed at the first
            // binding and are not installed again on later setVariable calls.
            TextViewBindingAdapter.setTextWatcher(referenceEdit, null, null, null, referenceEditAttrChanged)
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameEditAttrChanged)
            TextViewBindingAdapter.setTextWatcher(descriptionEdit, null, null, null, descriptionEditAttrChanged)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True until executeBindings clears the bits.
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 2 rather than adding to them. That is still enough,
            // because any non-zero value in bits 1 or 2 rewrites every view.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so changes inside the profile or editor reach the
        // views only through another setVariable or invalidateAll.
        return false
    }

    companion object {
        /**
         * Holds only the views that mapBindings must find by id instead of by tag, each paired
         * with its slot in the bindings array.
         */
        private val viewsWithIds = SparseIntArray().apply {
            put(R.id.vertical_guideline, 26)
        }
    }
}
