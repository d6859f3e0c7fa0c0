/*
 * Models a due date as a count of days, a fixed date or a default setting, and Serializable lets
 * fragment arguments carry it.
 */
package app.invoice.duedate.chooser

import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import org.threeten.bp.LocalDate
import java.io.Serializable

sealed class DueDateValue : Serializable {
	data class CustomDays(val days: Int) : DueDateValue()
	data class CustomDate(val date: LocalDate) : DueDateValue()
	data class DefaultValue(val setting: DefaultDueSetting) : DueDateValue()
}
