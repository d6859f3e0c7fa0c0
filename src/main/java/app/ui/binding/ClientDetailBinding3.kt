/*
 * Keeps a client-detail screen's views and a ClientDetailViewModel in sync in both directions. In
 * the model-to-view direction, setVariable and onFieldChange OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the sources
 * whose bits are set, and pushes the values into the views through the form binding helpers. In
 * the view-to-model direction, each text input has an InverseBindingListener that copies its text,
 * passed through toNullIfBlank, into the editor's dirty record and then calls notifyChanged. These
 * listeners are attached only on a pass that follows invalidateAll, which the init block triggers.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.clients.ClientEditor
import ui.clients.detail.ClientDetailViewModel
import app.currency.CountryCodeResolver
import app.invoice.forms.CustomerTypeListener
import app.invoice.forms.setColorFilter
import app.invoice.forms.setEditable
import app.invoice.forms.setEditableBackground
import app.invoice.forms.setHighlighted
import app.invoice.forms.setLabel
import app.invoice.forms.setLoading
import app.invoice.forms.setVisible
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.toNullIfBlank
import java.util.Locale

/**
 * The view array from mapBindings is passed to the base class at fixed indices, together with 5,
 * the number of observable slots used below: 0 is the view model, 1 is loading, 2 is the editor
 * state, 3 is progressVisible and 4 is needHelpVisible. Each index must match the array that
 * mapBindings builds, or the cast fails when the binding is created.
 */
class ClientDetailBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ClientDetailBindingBase(
    bindingComponent,
    root,
    5,
    bindings[31] as LinearLayout,
    bindings[33] as LinearLayout,
    bindings[18] as LinearLayout,
    bindings[34] as RecyclerView,
    bindings[20] as LinearLayout,
    bindings[15] as ImageView,
    bindings[13] as ImageView,
    bindings[0] as SwipeRefreshLayout,
    bindings[32] as View,
    bindings[3] as RadioButton,
    bindings[4] as RadioButton
) {
    /**
     * mapBindings walks the view tree under root and fills an array of 35 views; the three ids
     * listed in sViewsWithIds land in slots 32 to 34.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            35,
            null,
            sViewsWithIds
        )
    )

    // region Watcher objects
    @JvmField
    var companyNameWatcher: InverseBindingListener = object : InverseBindingListener {
        // Runs when the watcher that executeBindings attaches to companyNameInput reports a text
        // change, including a change made by setText during a later rebind.
        override fun onChange() {
            // getTextString returns the text as a String, or null when the view holds no text, and
            // the null case is stored as null.
            val companyName = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.companyNameInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            // With no view model bound, the typed text is dropped and nothing buffers it for
            // later.
            if (viewModel != null) {
                // Either the ObservableField or the editor it holds can be null, and in both cases
                // no write happens.
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        // dirty is replaced by a copy in which only companyName changes, so the
                        // other fields keep their earlier values.
                        dirty = dirty.copy(
                            companyName = if (companyName != null) companyName.toNullIfBlank() else null
                        )
                        // notifyChanged runs only after dirty has been replaced, so whatever it
                        // reports already includes the new value.
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var companyAddressWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes companyAddressInput into address1, the same field executeBindings reads back into
        // this input.
        override fun onChange() {
            val address = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.companyAddressInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        // The data-class copy changes address1 and leaves every other field of the
                        // record unchanged.
                        dirty = dirty.copy(
                            address1 = if (address != null) address.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var companyCityWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes companyCityInput into city, following the same null checks as the company name
        // watcher.
        override fun onChange() {
            val city = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.companyCityInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        // A null text from the view becomes null in the record without calling
                        // toNullIfBlank.
                        dirty = dirty.copy(
                            city = if (city != null) city.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var companyZipWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes companyZipInput into zipCode, and executeBindings shows zipCode in the same
        // input.
        override fun onChange() {
            val zip = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.companyZipInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            zipCode = if (zip != null) zip.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientNameWatcher: InverseBindingListener = object : InverseBindingListener {
        // executeBindings reads faxNumber back into clientNameInput, so this input and that field
        // stay paired in both directions.
        override fun onChange() {
            val name = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientNameInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            faxNumber = if (name != null) name.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientEmailWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes clientEmailInput into email; the email length also decides the colour and enabled
        // state of companyCityIcon.
        override fun onChange() {
            val email = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientEmailInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        // Because email takes its value from toNullIfBlank, the icon logic in
                        // executeBindings treats a null email as length 0.
                        dirty = dirty.copy(
                            email = if (email != null) email.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientPhoneWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes clientPhoneInput into phoneNumber, which also drives the colour and enabled state
        // of companyAddressIcon.
        override fun onChange() {
            val phone = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientPhoneInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            phoneNumber = if (phone != null) phone.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientTaxWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes clientTaxInput into taxId.
        override fun onChange() {
            val tax = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientTaxInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            taxId = if (tax != null) tax.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientWebsiteWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes clientWebsiteInput into websiteUrl.
        override fun onChange() {
            val website = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientWebsiteInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            websiteUrl = if (website != null) website.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientNoteWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes clientNoteInput into notes.
        override fun onChange() {
            val note = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientNoteInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            notes = if (note != null) note.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientAddressWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes clientAddressInput into address2, which is kept apart from address1, the field
        // used by companyAddressInput.
        override fun onChange() {
            val address = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientAddressInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            address2 = if (address != null) address.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var clientCityWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes clientCityInput into the record's state field, and executeBindings reads state
        // back into this same input.
        override fun onChange() {
            val city = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.clientCityInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            state = if (city != null) city.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var firstNameWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes firstNameInput into firstName; the input sits inside contactNameContainer, whose
        // visibility depends on personal.
        override fun onChange() {
            val firstName = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.firstNameInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            firstName = if (firstName != null) firstName.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }

    @JvmField
    var lastNameWatcher: InverseBindingListener = object : InverseBindingListener {
        // Writes lastNameInput into lastName, with the same view-model and editor checks as the
        // other watchers.
        override fun onChange() {
            val lastName = TextViewBindingAdapter.getTextString(this@ClientDetailBinding3.lastNameInput)
            val viewModel = this@ClientDetailBinding3.viewModel
            if (viewModel != null) {
                viewModel.editorState?.let { state ->
                    state.get()?.apply {
                        dirty = dirty.copy(
                            lastName = if (lastName != null) lastName.toNullIfBlank() else null
                        )
                        notifyChanged()
                    }
                }
            }
        }
    }
    // endregion

    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Unlike the views held by the base class, these views are typed here; each index must match
     * the array that mapBindings produces.
     */
    val contentContainer: LinearLayout = bindings[1] as LinearLayout
    val companyNameLabel: TextView = bindings[10] as TextView
    val companyNameInput: EditText = bindings[11] as EditText
    val companyAddressInput: EditText = bindings[12] as EditText
    val companyCityInput: EditText = bindings[14] as EditText
    val companyZipInput: EditText = bindings[16] as EditText
    val selectorsContainer: LinearLayout = bindings[17] as LinearLayout
    val optionValueText: TextView = bindings[19] as TextView
    /**
     * The group's checked button and its listener are both set in executeBindings from the
     * editor's personal flag.
     */
    val customerTypeGroup: RadioGroup = bindings[2] as RadioGroup
    val currencyText: TextView = bindings[21] as TextView
    val clientNameInput: EditText = bindings[22] as EditText
    val clientEmailInput: EditText = bindings[23] as EditText
    val clientPhoneInput: EditText = bindings[24] as EditText
    val clientTaxInput: EditText = bindings[25] as EditText
    val clientWebsiteInput: EditText = bindings[26] as EditText
    val countryText: TextView = bindings[27] as TextView
    val clientNoteInput: EditText = bindings[28] as EditText
    val clientAddressInput: EditText = bindings[29] as EditText
    val clientCityInput: EditText = bindings[30] as EditText
    val firstNameLabel: TextView = bindings[5] as TextView
    val firstNameInput: EditText = bindings[6] as EditText
    val lastNameLabel: TextView = bindings[7] as TextView
    val lastNameInput: EditText = bindings[8] as EditText
    /**
     * Shown when personal is false or no editor is present, and hidden when personal is true.
     */
    val contactNameContainer: LinearLayout = bindings[9] as LinearLayout

    /**
     * Clears the layout tags that mapBindings used to find the bound views, once the views have
     * been mapped into fields.
     */
    init {
        loadingContainer.setTag(null)
        countryContainer.setTag(null)
        optionContainer.setTag(null)
        companyCityIcon.setTag(null)
        companyAddressIcon.setTag(null)
        swipeRefreshLayout.setTag(null)
        contentContainer.setTag(null)
        companyNameLabel.setTag(null)
        companyNameInput.setTag(null)
        companyAddressInput.setTag(null)
        companyCityInput.setTag(null)
        companyZipInput.setTag(null)
        selectorsContainer.setTag(null)
        optionValueText.setTag(null)
        customerTypeGroup.setTag(null)
        currencyText.setTag(null)
        clientNameInput.setTag(null)
        clientEmailInput.setTag(null)
        clientPhoneInput.setTag(null)
        clientTaxInput.setTag(null)
        clientWebsiteInput.setTag(null)
        countryText.setTag(null)
        clientNoteInput.setTag(null)
        clientAddressInput.setTag(null)
        clientCityInput.setTag(null)
        firstNameLabel.setTag(null)
        firstNameInput.setTag(null)
        lastNameLabel.setTag(null)
        lastNameInput.setTag(null)
        contactNameContainer.setTag(null)
        individualRadioButton.setTag(null)
        organizationRadioButton.setTag(null)
        // Storing this binding on the root under the dataBinding id lets the data binding library
        // look the binding up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Sets bit 32 and requests a rebind, so the first executeBindings fills every view and
        // attaches the text watchers.
        invalidateAll()
    }

    /**
     * dirtyFlags starts at -1, so this reports pending work even before init has run
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        // Bit 32 is the full-refresh bit. Every group test in executeBindings (0x23, 0x25, 0x29,
        // 0x31 and 0x20) includes it, so assigning 32 here selects every group even though it
        // clears any other bits.
        synchronized(this) { dirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Slot n sets bit 1 shl n: slot 0 sets 1, slot 1 sets 2, slot 2 sets 4, slot 3 sets 8 and slot
     * 4 sets 16. Only fieldId 0, the data binding id for a whole-object change, marks anything
     * dirty; a change to a single named property returns false and sets no bit.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> if (fieldId != 0) false else { synchronized(this) { dirtyFlags = dirtyFlags or 1L }; true }
        1 -> if (fieldId != 0) false else { synchronized(this) { dirtyFlags = dirtyFlags or 2L }; true }
        2 -> if (fieldId != 0) false else { synchronized(this) { dirtyFlags = dirtyFlags or 4L }; true }
        3 -> if (fieldId != 0) false else { synchronized(this) { dirtyFlags = dirtyFlags or 8L }; true }
        4 -> if (fieldId != 0) false else { synchronized(this) { dirtyFlags = dirtyFlags or 16L }; true }
        else -> false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 10 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this binding.
        if (10 != variableId) return false
        // updateRegistration(0, ...) moves slot 0's observer from the old view model to the new
        // one before the property is replaced.
        val newVm = value as ClientDetailViewModel?
        updateRegistration(0, newVm)
        viewModel = newVm
        // Bit 1 is part of every group mask, so a new view model rereads loading, the editor
        // state, progressVisible and needHelpVisible on the next pass.
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(10)
        super.requestRebind()
        return true
    }

    override fun executeBindings() {
        // The flags are copied and cleared inside one lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        var bits = 0L
        synchronized(this) {
            bits = dirtyFlags
            dirtyFlags = 0L
        }

        // Every local starts as false, 0 or null, so with no view model or no editor the views
        // below get empty text, hidden containers and disabled icons.
        val vm = viewModel
        var isLoading = false
        var notLoading = false
        var editor: ClientEditor? = null
        var companyName: String? = null
        var address1: String? = null
        var city: String? = null
        var zipCode: String? = null
        var clientName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var taxId: String? = null
        var websiteUrl: String? = null
        var notes: String? = null
        var clientAddress: String? = null
        var clientCity: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var countryName: String? = null
        var currencyLabel: String? = null
        var optionValue: String? = null
        var countryVisible = false
        var optionVisible = false
        var highlighted = false
        var notIndividual = false
        var cityFilled = false
        var addressFilled = false
        var cityIconColor = 0
        var addressIconColor = 0
        var refreshing = false
        var needHelpVisible = false

        // 0x3F covers bits 1 through 32, so any dirty bit means at least one source has to be
        // read.
        if (bits and 0x3FL != 0L) {
            // LiveData for the loading state
            if (bits and 0x23L != 0L) {
                // With no view model, loading is null, isLoading is false and notLoading is true.
                // Registering the LiveData in slot 1 makes a new value set bit 2.
                val loading = vm?.loading
                updateLiveDataRegistration(1, loading)
                isLoading = ViewDataBinding.safeUnbox(loading?.value)
                // safeUnbox turns a null Boolean into false, so an unset LiveData counts as not
                // loading.
                notLoading = ViewDataBinding.safeUnbox(!isLoading)
            }

            // ObservableField holding the client editor
            val editorBits = bits and 0x25L
            // The editor group is read when the view model, the editor state (bit 4) or a full
            // refresh (bit 32) is dirty.
            if (editorBits != 0L) {
                val editorState = vm?.editorState
                // Re-registering slot 2 on every pass moves the observer whenever the view model
                // returns a different ObservableField.
                updateRegistration(2, editorState)
                editor = editorState?.get()
                var individual = false
                if (editor != null) {
                    val dirty = editor.dirty
                    clientName = dirty.faxNumber
                    websiteUrl = dirty.websiteUrl
                    companyName = dirty.companyName
                    lastName = dirty.lastName
                    highlighted = editor.isSaving
                    taxId = dirty.taxId
                    notes = dirty.notes
                    city = dirty.city
                    countryVisible = editor.isLoading
                    phoneNumber = dirty.phoneNumber
                    clientCity = dirty.state
                    // The resolver result is used only to build currencyLabel, from its
                    // countryCode and its code.
                    val currency = CountryCodeResolver.resolve(dirty.language)
                    val countryCode = currency.countryCode
                    // Flag emoji built from regional indicator symbols of the two-letter code
                    val flag = if (countryCode == null || countryCode.length == 0) {
                        ""
                    } else {
                        val upper = countryCode.uppercase(Locale.getDefault())
                        // Example: countryCode "de" becomes "DE"; 'D' is 68, so 68 - 65 + 127462 =
                        // 127465, and 'E' gives 127466. The two code points are joined into one
                        // flag string, while a null or empty code gives an empty flag, so the
                        // label starts with the space.
                        val firstLetter = Character.codePointAt(upper, 0) - 65 + 127462
                        val secondLetter = Character.codePointAt(upper, 1) - 65 + 127462
                        String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
                    }
                    // The label is the flag, a space, then the first two characters of the
                    // language code in upper case.
                    currencyLabel = flag + " " + currency.code.substring(0..1).uppercase(Locale.getDefault())
                    val dirtyAfter = editor.dirty
                    email = dirtyAfter.email
                    individual = dirtyAfter.personal
                    address1 = dirtyAfter.address1
                    firstName = dirtyAfter.firstName
                    clientAddress = dirtyAfter.address2
                    optionVisible = editor.isSaving
                    zipCode = dirtyAfter.zipCode
                    // getDescriptorId supplies the text for optionValueText, which is highlighted
                    // while the editor reports isSaving.
                    optionValue = editor.getDescriptorId()
                    val code = editor.dirty.countryCode
                    // A Locale with an empty language and the stored country code yields the
                    // country's name in the default locale, for example "FR" shows as France under
                    // English; a null code leaves countryText empty.
                    countryName = if (code != null) Locale("", code).displayCountry else null
                }
                if (editorBits != 0L) {
                    bits = bits or (if (countryVisible) 2048L else 1024L)
                }
                // The e-mail button (companyCityIcon) follows the e-mail and the phone button
                // (companyAddressIcon) the phone number. A null one counts as length 0, so an unset
                // field gets the light gray icon and a disabled icon, the same as an empty one.
                val cityLength = email?.length ?: 0
                // With no editor, individual stays false, so notIndividual is true and
                // contactNameContainer is shown.
                notIndividual = !individual
                val addressLength = phoneNumber?.length ?: 0
                val cityEmpty = cityLength == 0
                cityFilled = cityLength != 0
                val addressEmpty = addressLength == 0
                addressFilled = addressLength != 0
                if (bits and 0x25L != 0L) {
                    bits = bits or (if (cityEmpty) 512L else 256L)
                }
                if (bits and 0x25L != 0L) {
                    bits = bits or (if (addressEmpty) 128L else 64L)
                }
                val cityIcon = companyCityIcon
                // Each colour is resolved from the icon's own resources, so both icons follow the
                // theme of their context.
                cityIconColor = if (cityEmpty) {
                    ViewDataBinding.getColorFromResource(cityIcon, R.color.light_gray)
                } else {
                    ViewDataBinding.getColorFromResource(cityIcon, R.color.color_on_primary)
                }
                addressIconColor = if (addressEmpty) {
                    ViewDataBinding.getColorFromResource(companyAddressIcon, R.color.light_gray)
                } else {
                    ViewDataBinding.getColorFromResource(companyAddressIcon, R.color.color_on_primary)
                }
            }

            if (bits and 0x29L != 0L) {
                val refreshingField = vm?.progressVisible
                updateRegistration(3, refreshingField)
                // A missing view model or field yields false, so the refresh indicator is turned
                // off.
                refreshing = refreshingField?.get() ?: false
            }

            if (bits and 0x31L != 0L) {
                val needHelpField = vm?.needHelpVisible
                updateRegistration(4, needHelpField)
                // A missing view model or field yields false, so the divider is hidden.
                needHelpVisible = needHelpField?.get() ?: false
            }
        }

        val editorBits = bits and 0x25L
        // The selectors container shows when the editor reports either isLoading or isSaving; with
        // no editor both are false and the container is hidden.
        val showSelectors = if (editorBits != 0L) (if (!countryVisible) optionVisible else true) else false

        // Apply data to views
        if (bits and 0x23L != 0L) {
            // This group runs only when loading, the view model or a full refresh is dirty. While
            // isLoading is true the two icons are hidden and swipe-to-refresh is disabled, and the
            // same isLoading value is passed to every label, editable and clickable helper below.
            setVisible(loadingContainer, isLoading)
            setVisible(companyCityIcon, notLoading)
            setVisible(companyAddressIcon, notLoading)
            swipeRefreshLayout.isEnabled = notLoading
            setEditableBackground(contentContainer, isLoading)
            setLabel(companyNameLabel, companyNameLabel.resources.getString(R.string.client_detail_company_name_label), isLoading)
            setEditable(companyNameInput, isLoading)
            setEditable(companyAddressInput, isLoading)
            setEditable(companyCityInput, isLoading)
            setEditable(companyZipInput, isLoading)
            setEditable(clientNameInput, isLoading)
            setEditable(clientEmailInput, isLoading)
            setEditable(clientPhoneInput, isLoading)
            setEditable(clientTaxInput, isLoading)
            setEditable(clientWebsiteInput, isLoading)
            setEditable(clientNoteInput, isLoading)
            setEditable(clientAddressInput, isLoading)
            setEditable(clientCityInput, isLoading)
            setLabel(firstNameLabel, firstNameLabel.resources.getString(R.string.client_detail_first_name_label), isLoading)
            setEditable(firstNameInput, isLoading)
            setLabel(lastNameLabel, lastNameLabel.resources.getString(R.string.client_detail_last_name_label), isLoading)
            setEditable(lastNameInput, isLoading)
            individualRadioButton.isClickable = isLoading
            organizationRadioButton.isClickable = isLoading
        }

        // Text is pushed with TextViewBindingAdapter.setText, which leaves a view untouched when
        // its current text already matches. This way a value typed by the user and echoed back
        // through the editor does not reset the cursor.
        if (editorBits != 0L) {
            setVisible(countryContainer, countryVisible)
            setVisible(optionContainer, optionVisible)
            companyCityIcon.isEnabled = cityFilled
            setColorFilter(companyCityIcon, cityIconColor)
            companyAddressIcon.isEnabled = addressFilled
            setColorFilter(companyAddressIcon, addressIconColor)
            TextViewBindingAdapter.setText(companyNameInput, companyName)
            TextViewBindingAdapter.setText(companyAddressInput, address1)
            TextViewBindingAdapter.setText(companyCityInput, city)
            TextViewBindingAdapter.setText(companyZipInput, zipCode)
            setVisible(selectorsContainer, showSelectors)
            TextViewBindingAdapter.setText(optionValueText, optionValue)
            setHighlighted(optionValueText, highlighted)
            val group = customerTypeGroup
            val customerEditor = editor
            if (customerEditor != null) {
                // check runs before the new listener is set, so on the first pass no listener
                // receives this selection. On later passes, the listener set by the previous pass,
                // holding the previous editor, is still attached when check runs.
                group.check(
                    if (customerEditor.dirty.personal) R.id.radioButtonIndividual
                    else R.id.radioButtonOrganization
                )
                // Each pass creates a new CustomerTypeListener bound to the current editor,
                // replacing the one from the previous pass.
                group.setOnCheckedChangeListener(CustomerTypeListener(customerEditor))
            }
            TextViewBindingAdapter.setText(currencyText, currencyLabel)
            setHighlighted(currencyText, highlighted)
            TextViewBindingAdapter.setText(clientNameInput, clientName)
            TextViewBindingAdapter.setText(clientEmailInput, email)
            TextViewBindingAdapter.setText(clientPhoneInput, phoneNumber)
            TextViewBindingAdapter.setText(clientTaxInput, taxId)
            TextViewBindingAdapter.setText(clientWebsiteInput, websiteUrl)
            TextViewBindingAdapter.setText(countryText, countryName)
            setHighlighted(countryText, highlighted)
            TextViewBindingAdapter.setText(clientNoteInput, notes)
            TextViewBindingAdapter.setText(clientAddressInput, clientAddress)
            TextViewBindingAdapter.setText(clientCityInput, clientCity)
            TextViewBindingAdapter.setText(firstNameInput, firstName)
            TextViewBindingAdapter.setText(lastNameInput, lastName)
            setVisible(contactNameContainer, notIndividual)
        }

        if (bits and 0x29L != 0L) {
            // The refresh indicator follows progressVisible (slot 3, bit 8), separately from the
            // loading LiveData.
            setLoading(swipeRefreshLayout, refreshing)
        }

        if (bits and 0x31L != 0L) {
            // divider is the view the constructor takes from slot 32, and it follows
            // needHelpVisible (slot 4, bit 16).
            setVisible(divider, needHelpVisible)
        }

        // Only invalidateAll sets bit 32, so the watchers are attached on the first pass and again
        // after any later invalidateAll. Because this block runs after the setText calls above,
        // the first fill of the inputs reaches no watcher. setTextWatcher replaces the watcher it
        // attached before, so repeated calls do not stack listeners.
        if (bits and 0x20L != 0L) {
            TextViewBindingAdapter.setTextWatcher(companyNameInput, null, null, null, companyNameWatcher)
            TextViewBindingAdapter.setTextWatcher(companyAddressInput, null, null, null, companyAddressWatcher)
            TextViewBindingAdapter.setTextWatcher(companyCityInput, null, null, null, companyCityWatcher)
            TextViewBindingAdapter.setTextWatcher(companyZipInput, null, null, null, companyZipWatcher)
            TextViewBindingAdapter.setTextWatcher(clientNameInput, null, null, null, clientNameWatcher)
            TextViewBindingAdapter.setTextWatcher(clientEmailInput, null, null, null, clientEmailWatcher)
            TextViewBindingAdapter.setTextWatcher(clientPhoneInput, null, null, null, clientPhoneWatcher)
            TextViewBindingAdapter.setTextWatcher(clientTaxInput, null, null, null, clientTaxWatcher)
            TextViewBindingAdapter.setTextWatcher(clientWebsiteInput, null, null, null, clientWebsiteWatcher)
            TextViewBindingAdapter.setTextWatcher(clientNoteInput, null, null, null, clientNoteWatcher)
            TextViewBindingAdapter.setTextWatcher(clientAddressInput, null, null, null, clientAddressWatcher)
            TextViewBindingAdapter.setTextWatcher(clientCityInput, null, null, null, clientCityWatcher)
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, firstNameWatcher)
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameWatcher)
        }
    }

    /**
     * Holds ids of views that carry no binding expression but that the binding still needs.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // The three ids fill slots 32, 33 and 34, which the constructor casts to a View, a
            // LinearLayout and a RecyclerView.
            put(R.id.includeNeedHelp, 32)
            put(R.id.clientDetailCountryContainer, 33)
            put(R.id.clientDetailCustomFieldsList, 34)
        }
    }
}
