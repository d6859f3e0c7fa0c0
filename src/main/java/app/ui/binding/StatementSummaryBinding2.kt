/*
 * Data-binding class for a client row. It maps nine views, keeps four itself and passes the rest
 * to ItemClientBinding, then fills them from a ClientItem. setVariable stores the item and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings recomputes and writes every view when
 * either bit is set: the display name, email, phone number and a flag from the country code. It
 * also enables and tints the phone and email icons depending on whether each value is present.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.util.Locale
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.clients.list.ClientItem
import app.invoice.forms.setColorFilter
import com.galrodex.invoicely.android.R

class StatementSummaryBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemClientBinding(bindingComponent, root, 0, bindings[7] as LinearLayout, bindings[1] as TextView, bindings[5] as ImageView, bindings[6] as ImageView, bindings[8] as LinearLayout) {
    /**
     * Bitmask of pending work: 0x1 item set, 0x2 full invalidate. In init, invalidateAll replaces
     * the initial -1 with 0x2.
     */
    private var mDirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val flagEmoji: TextView
    val subtitle: TextView
    val title: TextView
    /**
     * mapBindings fills 9 slots with no includes, and sViewsWithIds places the two id-only
     * containers.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 6 is accepted. It stores the item, marks 0x1 and schedules a rebind;
        // any other id returns false.
        if (6 == variableId) {
            item = value as ClientItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(6)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are taken and cleared under the lock, so updates made during this pass land in the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val clientItem = item
        var flagEmoji_String: String? = null
        var itemPhoneNumber: String? = null
        var itemDisplayName: String? = null
        var itemEmail: String? = null
        var emailNotEmpty = false
        var phoneNumberNotEmpty = false
        var emailIconColor = 0
        var phoneIconColor = 0
        if (dirtyFlags and 0x3L != 0L) {
            if (clientItem != null) {
                val itemCountryCode = clientItem.countryCode
                if (itemCountryCode == null || itemCountryCode.length < 2) {
                    flagEmoji_String = ""
                } else {
                    // Shift each letter of the country code to its regional indicator symbol
                    val countryCodeLetter = itemCountryCode.uppercase(Locale.getDefault())
                    // 127462 is the regional indicator for A, so "US" becomes two indicators
                    // rendered as a flag; codes shorter than two letters show no flag.
                    val firstLetter = Character.codePointAt(countryCodeLetter, 0) - 65 + 127462
                    // Only characters 0 and 1 are read, so a longer code such as "usa" gives the
                    // same flag as "US".
                    val secondLetter = Character.codePointAt(countryCodeLetter, 1) - 65 + 127462
                    flagEmoji_String = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
                }
                itemEmail = clientItem.email
                itemDisplayName = clientItem.displayName
                itemPhoneNumber = clientItem.phoneNumber
            }
            // Null counts as length 0, so a null and an empty email or phone number are treated
            // the same.
            val emailLength = itemEmail?.length ?: 0
            val phoneNumberLength = itemPhoneNumber?.length ?: 0
            val emailEmpty = emailLength == 0
            emailNotEmpty = emailLength != 0
            val phoneNumberEmpty = phoneNumberLength == 0
            phoneNumberNotEmpty = phoneNumberLength != 0
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (emailEmpty) {
                    dirtyFlags or 0x8L
                } else {
                    dirtyFlags or 0x4L
                }
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (phoneNumberEmpty) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            // A missing value tints its icon light gray and a present one uses color_on_primary.
            // For example, an empty phone with an email set gives a gray, disabled phone icon and
            // an enabled email icon.
            emailIconColor = if (emailEmpty) getColorFromResource(iconView2, R.color.light_gray) else getColorFromResource(iconView2, R.color.color_on_primary)
            phoneIconColor = if (phoneNumberEmpty) getColorFromResource(iconView1, R.color.light_gray) else getColorFromResource(iconView1, R.color.color_on_primary)
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(labelText, itemDisplayName)
            // The phone number drives iconView1 and the email drives iconView2; each icon is
            // disabled when its value is empty.
            iconView1.setEnabled(phoneNumberNotEmpty)
            setColorFilter(this.iconView1, phoneIconColor)
            iconView2.setEnabled(emailNotEmpty)
            setColorFilter(iconView2, emailIconColor)
            TextViewBindingAdapter.setText(flagEmoji, flagEmoji_String)
            // subtitle shows the phone number and title shows the email, while labelText holds the
            // display name.
            TextViewBindingAdapter.setText(subtitle, itemPhoneNumber)
            TextViewBindingAdapter.setText(title, itemEmail)
        }
    }

    /**
     * Only this binding's own flags are checked, since it has no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps the two container ids to slots 7 and 8, which the superclass receives as
         * LinearLayouts.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.clientContactContainer, 7)
            sViewsWithIds.put(R.id.linearLayout3, 8)
        }
    }

    /**
     * Reads the views this class keeps from slots 0, 2, 3 and 4 and clears their tags. It then
     * attaches the binding to the root and schedules the first full bind.
     */
    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        flagEmoji = bindings[2] as TextView
        flagEmoji.setTag(null)
        subtitle = bindings[3] as TextView
        subtitle.setTag(null)
        title = bindings[4] as TextView
        title.setTag(null)
        labelText.setTag(null)
        iconView1.setTag(null)
        iconView2.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
