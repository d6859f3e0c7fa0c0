/*
 * Binds a statement detail header to its layout and writes user edits back to the editor.
 * executeBindings reads a DetailHeader's StatementEditor and fills the status, dates, number,
 * language flag, parties and edit fields. Four InverseBindingListener fields copy typed text into
 * editor.dirty. Rebinding is driven by mDirtyFlags: setVariable raises bit 0x1, invalidateAll sets
 * 0x2, and executeBindings takes and clears both under the object's lock. Text watchers are
 * attached only on a pass where 0x2 is set, and changes inside the editor are not observed, so
 * views refresh only when the view model is set again or all bindings are invalidated.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.invoice.forms.StatementDatePickerListener
import app.invoice.forms.SelectionClickListener
import app.invoice.duedate.chooser.DueDateValue
import app.numberselector.SelectorValue
import app.invoice.forms.setEditable
import app.invoice.forms.setEditableBackground
import app.invoice.forms.setHighlighted
import app.invoice.forms.setLabel
import app.invoice.forms.setVisible
import app.di.provider.statement.file.StatementDetailItem.DetailHeader
import app.currency.CountryCodeResolver
import app.statement.editor.StatementDto
import app.statement.editor.StatementEditor
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toDisplayedLabel
import com.galrodex.invoicely.android.data.toNullIfBlank

/**
 * Passes the views at slots 9, 29, 30, 18, 24, 0, 17, 23, 7 and 31 of the mapped array to
 * DetailRowBinding2 and keeps the other slots as its own fields. Each slot index must match the
 * layout mapping or the casts fail.
 */
class StatementDetailBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View,
                                                bindings: Array<Any?>) : DetailRowBinding2(bindingComponent, root, 0,
      bindings[9] as LinearLayout, bindings[29] as LinearLayout, bindings[30] as LinearLayout,
      bindings[18] as TextView, bindings[24] as TextView, bindings[0] as LinearLayout,
      bindings[17] as TextView, bindings[23] as TextView, bindings[7] as LinearLayout,
      bindings[31] as Guideline
) {
  /**
   * Writes the reference field back as info.referenceNumber, with blank or empty text turned into
   * null by toNullIfBlank. Nothing is written while the view model or its editor is null.
   */
  public var mEditableReferenceandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val editableReferenceandroidTextVal: String? = TextViewBindingAdapter.getTextString(editableReference)
      val work = viewModel
      if (work != null) {
        val editor = work.editor
        if (editor != null) {
          val dirtyStatement = editor.dirty
          editor.dirty = dirtyStatement.copy(
            info = dirtyStatement.info.copy(referenceNumber = editableReferenceandroidTextVal?.toNullIfBlank()))
        }
      }
    }
  }

  /**
   * Writes the body field into info.name without blank-to-null conversion, so clearing the field
   * stores an empty string rather than null.
   */
  public var mEditableBodyandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val editableBodyandroidTextVal: String? = TextViewBindingAdapter.getTextString(editableBody)
      val work = viewModel
      if (work != null) {
        val editor = work.editor
        if (editor != null) {
          val value: String = editableBodyandroidTextVal!!
          val dirtyStatement = editor.dirty
          editor.dirty = dirtyStatement.copy(
            info = dirtyStatement.info.copy(name = value))
        }
      }
    }
  }

  /**
   * Follows the same flow as the reference listener but stores the subtitle field as
   * info.description, with blank text becoming null.
   */
  public var mEditableSubTitleandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val editableSubTitleandroidTextVal: String? = TextViewBindingAdapter.getTextString(editableSubTitle)
      val work = viewModel
      if (work != null) {
        val editor = work.editor
        if (editor != null) {
          val dirtyStatement = editor.dirty
          editor.dirty = dirtyStatement.copy(
            info = dirtyStatement.info.copy(description = editableSubTitleandroidTextVal?.toNullIfBlank()))
        }
      }
    }
  }

  /**
   * Writes the title field into info.number. Example: with an empty original hash, an empty field
   * stores null; once the original has a hash, an empty field stores the empty string instead.
   */
  public var mEditableTitleandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val editableTitleandroidTextVal: String? = TextViewBindingAdapter.getTextString(editableTitle)
      val work = viewModel
      if (work != null) {
        val editor = work.editor
        if (editor != null) {
          val dirtyStatement = editor.dirty
          val info = dirtyStatement.info
          val originalStatement = editor.original
          // A statement that was never saved keeps no number when the field is left empty
          editor.dirty = dirtyStatement.copy(
            info = info.copy(number = if (originalStatement.hash.isEmpty() && editableTitleandroidTextVal.isNullOrEmpty()) null else editableTitleandroidTextVal))
        }
      }
    }
  }

  /**
   * Bit 0x1 means the view model changed and 0x2 means a full rebind. Higher bits are set only on
   * a local copy inside executeBindings to record which branch was taken. Starting at -1 marks
   * every bit pending until init replaces it with 0x2.
   */
  public var mDirtyFlags: Long = -1L

  public val statementStatus: TextView

  public val statementTitle: TextView

  public val statementDate: TextView

  public val statementDueDateLabel: TextView

  public val statementDueDate: TextView

  public val statementReferenceHeader: LinearLayout

  public val statementReferenceLabel: TextView

  public val editableReference: EditText

  public val senderName: TextView

  public val nameLabel: TextView

  public val senderAddress: TextView

  public val senderEmail: TextView

  public val senderPhone: TextView

  public val recipientName: TextView

  public val recipientAddress: TextView

  public val recipientEmail: TextView

  public val recipientPhone: TextView

  /**
   * Edit field for info.name, fed back to the editor by mEditableBodyandroidTextAttrChanged.
   */
  public val editableBody: EditText

  public val editableSubTitle: EditText

  /**
   * Edit field for info.number, shown only while the number selector is hidden.
   */
  public val editableTitle: EditText

  /**
   * Shows the number setting, automatic or custom, and opens the selection dialog when the editor
   * allows edits.
   */
  public val statementNumber: TextView

  public val statementCurrency: TextView

  /**
   * Maps 32 view slots from the inflated root; the three ids in sViewsWithIds land at slots 29, 30
   * and 31.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds))

  /**
   * Clears each bound view's tag after mapping. invalidateAll then schedules the first pass with
   * bit 0x2, so the text watchers get attached.
   */
  init {
    this.statementStatus = bindings[1] as TextView
    this.statementStatus.setTag(null)
    this.statementTitle = bindings[10] as TextView
    this.statementTitle.setTag(null)
    this.statementDate = bindings[11] as TextView
    this.statementDate.setTag(null)
    this.statementDueDateLabel = bindings[12] as TextView
    this.statementDueDateLabel.setTag(null)
    this.statementDueDate = bindings[13] as TextView
    this.statementDueDate.setTag(null)
    this.statementReferenceHeader = bindings[14] as LinearLayout
    this.statementReferenceHeader.setTag(null)
    this.statementReferenceLabel = bindings[15] as TextView
    this.statementReferenceLabel.setTag(null)
    this.editableReference = bindings[16] as EditText
    this.editableReference.setTag(null)
    this.senderName = bindings[19] as TextView
    this.senderName.setTag(null)
    this.nameLabel = bindings[2] as TextView
    this.nameLabel.setTag(null)
    this.senderAddress = bindings[20] as TextView
    this.senderAddress.setTag(null)
    this.senderEmail = bindings[21] as TextView
    this.senderEmail.setTag(null)
    this.senderPhone = bindings[22] as TextView
    this.senderPhone.setTag(null)
    this.recipientName = bindings[25] as TextView
    this.recipientName.setTag(null)
    this.recipientAddress = bindings[26] as TextView
    this.recipientAddress.setTag(null)
    this.recipientEmail = bindings[27] as TextView
    this.recipientEmail.setTag(null)
    this.recipientPhone = bindings[28] as TextView
    this.recipientPhone.setTag(null)
    this.editableBody = bindings[3] as EditText
    this.editableBody.setTag(null)
    this.editableSubTitle = bindings[4] as EditText
    this.editableSubTitle.setTag(null)
    this.editableTitle = bindings[5] as EditText
    this.editableTitle.setTag(null)
    this.statementNumber = bindings[6] as TextView
    this.statementNumber.setTag(null)
    this.statementCurrency = bindings[8] as TextView
    this.statementCurrency.setTag(null)
    this.firstRow.setTag(null)
    this.titleText.setTag(null)
    this.subtitleText.setTag(null)
    this.thirdRow.setTag(null)
    this.labelText.setTag(null)
    this.valueText.setTag(null)
    this.footerRow.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Only variable id 6 is accepted and stored as the DetailHeader view model; any other id returns
   * false so the caller knows it was not handled. The flag is raised under the lock before the
   * rebind is requested, so the next executeBindings sees it.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (6 == variableId) {
      this.viewModel = variable as DetailHeader?
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(6)
      super.requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Takes a snapshot of the flags and clears them under the lock, so a change that arrives during
   * this pass is kept for the next one.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val header = viewModel
    var languageLabel: String? = null
    var numberText: String? = null
    var descriptionText: String? = null
    var titleText: String? = null
    var recipientPhoneText: String? = null
    var recipientEmailText: String? = null
    var recipientNameText: String? = null
    var nameText: String? = null
    var referenceText: String? = null
    var referenceVisible = false
    var editable = false
    var enabled = false
    var sent = false
    var recipientAddressText: String? = null
    var numberSelectable = false
    var editor: StatementEditor? = null
    var notBill = false
    var isBill = false
    var statementType: StatementType? = null
    var status: StatementStatus? = null
    var senderPhoneText: String? = null
    var senderEmailText: String? = null
    var referenceLabel: String? = null
    var senderNameText: String? = null
    var senderAddressText: String? = null
    // Either bit 0x1 or 0x2 pulls all display values from the editor. With no header or no editor,
    // the text values stay null and the boolean flags stay false.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (header != null) {
        editor = header.editor
        statementType = header.statementType
      }
      var readOnly = false
      var statement: StatementDto? = null
      if (editor != null) {
        statement = editor.getCurrentStatement()
        titleText = editor.getTitle()
        // The language label is built from the dirty statement's language, so it follows unsaved
        // edits rather than the stored statement.
        val resolved = CountryCodeResolver.resolve(editor.dirty.info.language)
        val countryCode = resolved.countryCode
        val flag: String
        if (countryCode.isNullOrEmpty()) {
          flag = ""
        }
        else {
          // Each letter of the country code maps onto a regional indicator symbol; the pair renders as a flag
          val upperCountryCode = countryCode.uppercase(Locale.getDefault())
          // Example: for "US", 'U' is 85, so 85 - 65 + 127462 gives 127482. The code needs at
          // least two characters or codePointAt throws, and only letters A to Z map onto the
          // regional range.
          val firstLetter = Character.codePointAt(upperCountryCode, 0) - 65 + 127462
          val secondLetter = Character.codePointAt(upperCountryCode, 1) - 65 + 127462
          flag = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }
        // Keeps the first two characters of the resolved code in upper case, so "en" gives "EN"
        // and a label of flag, space, "EN". The code needs at least two characters or substring
        // throws.
        val code = resolved.code.substring(IntRange(0, 1)).uppercase(Locale.getDefault())
        languageLabel = flag + " " + code
        editable = editor.isEditable()
        val info = editor.dirty.info
        nameText = info.name
        numberText = info.number
        descriptionText = info.description
        referenceText = info.referenceNumber
        // When the original statement is empty, a number may be picked from existing statements
        // instead of typed.
        numberSelectable = editor.isOriginalEmpty()
        readOnly = editor.isLoading
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        if (numberSelectable) {
          // Bit 0x8 requests the stored-statement lookup further down; only the local copy of the
          // flags changes here.
          dirtyFlags = dirtyFlags or 0x8L
        }
        else {
          dirtyFlags = dirtyFlags or 0x4L
        }
      }
      // The reference row is hidden only for estimates. A null type counts as not estimate, not
      // bill and not invoice.
      referenceVisible = statementType != StatementType.ESTIMATE
      notBill = statementType != StatementType.BILL
      val isInvoice = statementType == StatementType.INVOICE
      isBill = statementType == StatementType.BILL
      if ((dirtyFlags and 0x3L) != 0L) {
        if (notBill) {
          dirtyFlags = dirtyFlags or 0x80L
        }
        else {
          dirtyFlags = dirtyFlags or 0x40L
        }
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        if (isInvoice) {
          dirtyFlags = dirtyFlags or 0x200L
        }
        else {
          dirtyFlags = dirtyFlags or 0x100L
        }
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        if (isBill) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        else {
          dirtyFlags = dirtyFlags or 0x10L
        }
      }
      val info = statement?.info
      val recipient = statement?.to
      val sender = statement?.from
      enabled = !readOnly
      // Invoices label the reference as a purchase order number; bills and estimates get the bill
      // reference text.
      referenceLabel = statementReferenceLabel.resources.getString(
          if (isInvoice) R.string.statement_detail_purchase_order_number else R.string.statement_detail_bill_reference_number)
      if (info != null) {
        status = info.status
        sent = info.sent
      }
      if (recipient != null) {
        recipientPhoneText = recipient.phone
        recipientEmailText = recipient.email
        recipientNameText = recipient.name
        recipientAddressText = recipient.addressLine
      }
      if (sender != null) {
        senderPhoneText = sender.phone
        senderNameText = sender.name
        senderEmailText = sender.email
        senderAddressText = sender.addressLine
      }
    }
    var numberSelectorVisible = false
    // Lists the current business's stored statements of the same type. The number selector is
    // offered only when at least one exists.
    if ((dirtyFlags and 0x8L) != 0L) {
      var empty = false
      if (editor != null) {
        val repositories = editor.repositories
        val remoteId = repositories.businessStorage.getCurrentBusiness().remoteId
        val list = when (statementType!!) {
          StatementType.INVOICE -> repositories.invoicesLocalDataSource.all(remoteId)
          StatementType.BILL -> repositories.billsLocalDataSource.all(remoteId)
          StatementType.ESTIMATE -> repositories.estimatesLocalDataSource.all(remoteId)
        }
        empty = list.isEmpty()
      }
      numberSelectorVisible = !empty
    }
    val changed = dirtyFlags and 0x3L
    var senderRequired = false
    var recipientRequired = false
    if (changed != 0L) {
      // Sender labels are marked required only for bills, and recipient labels only for other
      // types. Both are required only while the editor is editable.
      senderRequired = if (isBill) editable else false
      recipientRequired = if (notBill) editable else false
    }
    var numberEditVisible = false
    if (changed != 0L) {
      // Example: with numberSelectable true and three stored invoices, the selector shows and the
      // typed field hides. With no stored invoices, or with numberSelectable false, the typed
      // field shows instead.
      if (!numberSelectable) {
        numberSelectorVisible = false
      }
      numberEditVisible = !numberSelectorVisible
    }
    else {
      numberSelectorVisible = false
      numberEditVisible = false
    }
    if (changed != 0L) {
      val statusView = statementStatus
      val currentStatus = status!!
      val type = statementType!!
      // Default text is the enum name in lower case with its first letter capitalised. The ordinal
      // branches below may replace that text and set colours and backgrounds.
      statusView.text = currentStatus.name.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
      // Branches on ordinal, so reordering StatementStatus constants changes which style each
      // status gets. Ordinals 2 and 9 share the due style, 3 and 8 share the partial style, and 0
      // or any unlisted ordinal falls back to the draft style.
      when (currentStatus.ordinal) {
        1 -> {
          // For estimates, ordinal 1 shows sent or unsent depending on info.sent. Other types keep
          // the enum text with the draft style.
          if (type == StatementType.ESTIMATE) {
            statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.white))
            if (sent) {
              statusView.setBackgroundResource(R.drawable.statement_state_partial)
              statusView.setText(R.string.statement_status_sent)
            }
            else {
              statusView.setBackgroundResource(R.drawable.statement_state_unsent)
              statusView.setText(R.string.statement_status_unsent)
            }
          }
          else {
            statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.color_on_primary))
            statusView.setBackgroundResource(R.drawable.statement_state_draft)
          }
        }
        2, 9 -> {
          statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.white))
          statusView.setBackgroundResource(R.drawable.statement_state_due)
        }
        3, 8 -> {
          statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.white))
          statusView.setBackgroundResource(R.drawable.statement_state_partial)
        }
        4 -> {
          statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.white))
          statusView.setBackgroundResource(R.drawable.statement_state_paid)
        }
        5 -> {
          // Ordinal 5 replaces the enum text with the closed string.
          statusView.setText(R.string.statement_status_closed)
          statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.white))
          statusView.setBackgroundResource(R.drawable.statement_state_cancelled)
        }
        else -> {
          statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color.color_on_primary))
          statusView.setBackgroundResource(R.drawable.statement_state_draft)
        }
      }
      this.statementTitle.isEnabled = enabled
      TextViewBindingAdapter.setText(this.statementTitle, titleText)
      setEditableBackground(this.statementTitle, editable)
      this.statementDate.isEnabled = enabled
      val dateView = statementDate
      val currentEditor = editor!!
      dateView.text = currentEditor.getFormattedDate()
      val issueDate = currentEditor.getCurrentStatement().info.date
      if (currentEditor.isEditable()) {
        // The date picker is attached only when the editor reports itself editable, and it starts
        // from the current statement's issue date.
        dateView.setOnClickListener(StatementDatePickerListener(dateView, issueDate, currentEditor))
      }
      setEditableBackground(this.statementDate, editable)
      val dueLabelView = statementDueDateLabel
      val resources = dueLabelView.resources
      val dueLabelRes = when (type) {
        StatementType.INVOICE -> R.string.statement_detail_label_invoice_due
        StatementType.BILL -> R.string.statement_detail_label_bill_due
        StatementType.ESTIMATE -> R.string.statement_detail_label_estimate_valid
      }
      dueLabelView.text = resources.getString(dueLabelRes)
      this.statementDueDate.isEnabled = enabled
      setEditableBackground(this.statementDueDate, editable)
      val dueView = statementDueDate
      val due = currentEditor.getCurrentStatement().info.dueDateValue
      // Default due settings show their setting label for this statement type, and custom dates go
      // through the editor's formatter. Any other subtype throws.
      val dueText = when (due) {
        is DueDateValue.DefaultValue -> due.setting.toDisplayedLabel(dueView.resources, type)
        is DueDateValue.CustomDate -> currentEditor.dateTimeFormatter.formatDate(due.date)
        else -> throw IllegalStateException("Unsupported type")
      }
      dueView.text = dueText
      setVisible(this.statementReferenceHeader, referenceVisible)
      TextViewBindingAdapter.setText(this.statementReferenceLabel, referenceLabel)
      this.editableReference.isEnabled = enabled
      TextViewBindingAdapter.setText(this.editableReference, referenceText)
      setEditable(this.editableReference, editable)
      TextViewBindingAdapter.setText(this.senderName, senderNameText)
      setLabel(this.nameLabel, this.nameLabel.resources.getString(R.string.statement_detail_name_label), editable)
      TextViewBindingAdapter.setText(this.senderAddress, senderAddressText)
      TextViewBindingAdapter.setText(this.senderEmail, senderEmailText)
      TextViewBindingAdapter.setText(this.senderPhone, senderPhoneText)
      TextViewBindingAdapter.setText(this.recipientName, recipientNameText)
      TextViewBindingAdapter.setText(this.recipientAddress, recipientAddressText)
      TextViewBindingAdapter.setText(this.recipientEmail, recipientEmailText)
      TextViewBindingAdapter.setText(this.recipientPhone, recipientPhoneText)
      this.editableBody.isEnabled = enabled
      TextViewBindingAdapter.setText(this.editableBody, nameText)
      setEditable(this.editableBody, editable)
      this.editableSubTitle.isEnabled = enabled
      TextViewBindingAdapter.setText(this.editableSubTitle, descriptionText)
      setEditable(this.editableSubTitle, editable)
      this.editableTitle.isEnabled = enabled
      TextViewBindingAdapter.setText(this.editableTitle, numberText)
      setVisible(this.editableTitle, numberEditVisible)
      setEditable(this.editableTitle, editable)
      this.statementNumber.isEnabled = enabled
      setVisible(this.statementNumber, numberSelectorVisible)
      setEditableBackground(this.statementNumber, editable)
      val numberView = statementNumber
      val numberSetting = currentEditor.getCurrentStatement().info.numberValue
      // Automatic numbering shows the auto text in upper case; a custom value shows its number as
      // stored.
      val numberLabel = when (numberSetting) {
        SelectorValue.AutomaticValue -> numberView.resources.getString(R.string.statement_detail_number_auto).uppercase(Locale.getDefault())
        is SelectorValue.Custom -> numberSetting.customNumber
      }
      numberView.text = numberLabel
      if (currentEditor.isEditable()) {
        (numberView.context as? AppCompatActivity)?.supportFragmentManager?.let {
          numberView.setOnClickListener(SelectionClickListener(currentEditor, it))
        }
      }
      this.statementCurrency.isEnabled = enabled
      TextViewBindingAdapter.setText(this.statementCurrency, languageLabel)
      setEditableBackground(this.statementCurrency, editable)
      this.firstRow.isEnabled = enabled
      this.titleText.isEnabled = enabled
      // The title and subtitle rows of the shared layout are shown only while editing.
      setVisible(this.titleText, editable)
      this.subtitleText.isEnabled = enabled
      setVisible(this.subtitleText, editable)
      setHighlighted(this.thirdRow, editable)
      // The From and To labels take the required flags computed above.
      setLabel(this.labelText, this.labelText.resources.getString(R.string.statement_detail_from_label), senderRequired)
      setLabel(this.valueText, this.valueText.resources.getString(R.string.statement_detail_to_label), recipientRequired)
      this.footerRow.isEnabled = enabled
    }
    // Watchers are attached only on a full invalidation, not on every view-model change, so each
    // edit field gets its listener from an invalidateAll pass.
    if ((dirtyFlags and 0x2L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.editableReference, null, null, null, mEditableReferenceandroidTextAttrChanged)
      TextViewBindingAdapter.setTextWatcher(this.editableBody, null, null, null, mEditableBodyandroidTextAttrChanged)
      TextViewBindingAdapter.setTextWatcher(this.editableSubTitle, null, null, null, mEditableSubTitleandroidTextAttrChanged)
      TextViewBindingAdapter.setTextWatcher(this.editableTitle, null, null, null, mEditableTitleandroidTextAttrChanged)
    }
  }

  /**
   * Any set bit, including the initial -1, counts as pending work.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Replaces all flags with 0x2 rather than OR-ing it in, which also drops a pending 0x1. Since
   * 0x2 alone passes the 0x3 check, the full rebind still covers the view model.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * No observable fields are registered, so no field change ever triggers a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray

    /**
     * These three ids have no binding expressions of their own. mapBindings places them at slots
     * 29, 30 and 31, which the superclass constructor reads.
     */
    init {
        var mViewsWithIds = SparseIntArray()
        mViewsWithIds.put(R.id.statementDetailDate, 29)
        mViewsWithIds.put(R.id.statementDetailDueDate, 30)
        mViewsWithIds.put(R.id.vertical_guideline, 31)
        sViewsWithIds = mViewsWithIds
    }
  }
}
