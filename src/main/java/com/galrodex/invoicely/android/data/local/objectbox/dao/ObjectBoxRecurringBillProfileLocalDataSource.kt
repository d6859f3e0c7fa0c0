/*
 * Binds the recurring-profile data source base to RecurringBillProfile entities. The constructor
 * forwards the entity class, store, scheduler and time provider, and each override tells the base
 * which generated column plays a role such as id, business, amount or status.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.model.RecurringBillProfile
import com.galrodex.invoicely.android.data.model.RecurringBillProfile_
import app.core.schedulers.SchedulerProvider
import app.core.time.TimeProvider
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxRecurringBillProfileLocalDataSource(
  boxStore: BoxStore,
  scheduler: SchedulerProvider,
  timeProvider: TimeProvider
) : BaseRecurringProfileObjectBoxLocalDataSource<RecurringBillProfile>(
  RecurringBillProfile::class.java,
  boxStore,
  scheduler,
  timeProvider
) {

  override val localId: Property<RecurringBillProfile> = RecurringBillProfile_.id

  /**
   * Both orderProperty and createdAt resolve to the creation timestamp, so ordered results follow
   * the time each profile was created.
   */
  override val orderProperty: Property<RecurringBillProfile> = RecurringBillProfile_.createdAt

  override val businessIdProperty: Property<RecurringBillProfile> =
    RecurringBillProfile_.remoteBusinessId

  override val hashProperty: Property<RecurringBillProfile> = RecurringBillProfile_.hash

  override val createdAt: Property<RecurringBillProfile> = RecurringBillProfile_.createdAt

  override val amount: Property<RecurringBillProfile> = RecurringBillProfile_.amount

  override val archived: Property<RecurringBillProfile> = RecurringBillProfile_.archived

  override val status: Property<RecurringBillProfile> = RecurringBillProfile_.status

  override val title: Property<RecurringBillProfile> = RecurringBillProfile_.title

  /**
   * The profileName role maps to the column named recurringProfileName, so anything read through
   * this role comes from that field and not from a column called profileName.
   */
  override val profileName: Property<RecurringBillProfile> = RecurringBillProfile_.recurringProfileName

  override val notes: Property<RecurringBillProfile> = RecurringBillProfile_.notes
}
