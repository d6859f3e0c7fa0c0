/*
 * Turns a tracker into a list row. The amount becomes text chosen by type, and the row is active
 * only for a Time whose active flag is set.
 */
package app.presentation.tracker

import app.invoice.forms.DurationFormatter
import app.invoice.forms.InvoiceFormatSettings
import com.galrodex.invoicely.android.data.model.Time
import com.galrodex.invoicely.android.data.model.Tracker
import com.galrodex.invoicely.android.data.model.TrackerType

/**
 * One row of a tracker list: a time shows its minutes as a duration, an expense its amount and a
 * mileage its distance with the unit of the settings; only a running time is active.
 */
fun Tracker.toViewItem(type: TrackerType, clientName: String, formatter: InvoiceFormatSettings) = TrackerItem(
    id = hash,
    type = type,
    activity = name,
    companyName = clientName,
    date = date,
    amount = when (type) {
        // Minutes are truncated to Int before formatting, so 90.9 shows as 90 minutes.
        TrackerType.TIME -> DurationFormatter().formatMinutes(amount.toInt())
        TrackerType.EXPENSE -> formatter.numberFormat.format(amount)
        TrackerType.MILEAGE ->
            "${formatter.numberFormat.format(amount)} ${formatter.mileageUnit.getShortName(formatter.resources)}"
    },
    active = this is Time && active
)
