/*
 * Mirrors the bill profile source for RecurringInvoiceProfile entities. It passes the entity
 * class, store, scheduler and time provider to the recurring-profile base and fills each abstract
 * property role with a generated RecurringInvoiceProfile_ column.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile_
import app.core.schedulers.SchedulerProvider
import app.core.time.TimeProvider
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxRecurringInvoiceProfileLocalDataSource(
  boxStore: BoxStore,
  scheduler: SchedulerProvider,
  timeProvider: TimeProvider
) : BaseRecurringProfileObjectBoxLocalDataSource<RecurringInvoiceProfile>(
  RecurringInvoiceProfile::class.java,
  boxStore,
  scheduler,
  timeProvider
) {

  /**
   * Each role is an initialized val, so the column reference is fixed when the object is built
   * rather than looked up on each access.
   */
  override val localId: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.id

  override val orderProperty: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.createdAt

  override val businessIdProperty: Property<RecurringInvoiceProfile> =
    RecurringInvoiceProfile_.remoteBusinessId

  override val hashProperty: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.hash

  override val createdAt: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.createdAt

  override val amount: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.amount

  override val archived: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.archived

  override val status: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.status

  override val title: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.title

  /**
   * profileName is backed by recurringProfileName. If that entity field is renamed, the generated
   * RecurringInvoiceProfile_ constant changes and this line must be updated to match.
   */
  override val profileName: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.recurringProfileName

  override val notes: Property<RecurringInvoiceProfile> = RecurringInvoiceProfile_.notes
}
