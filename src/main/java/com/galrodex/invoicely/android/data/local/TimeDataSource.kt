package com.galrodex.invoicely.android.data.local

import com.galrodex.invoicely.android.data.model.Time
import n0.b.d

/**
 * Local store for time entries that also streams the still-running trackers of one business.
 */
interface TimeDataSource : LocalDataSource<Time> {
    fun activeTimeTrackers(businessId: Long): d<List<Time>>
}
