/*
 * Binds the generic statements data source to the Invoice entity. The constructor passes the
 * entity class, store, scheduler and time provider up to the base, and each override names the
 * generated Invoice_ property the base uses for that role.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.model.Invoice
import com.galrodex.invoicely.android.data.model.Invoice_
import app.core.schedulers.SchedulerProvider
import app.core.time.TimeProvider
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxInvoicesLocalDataSource(
  boxStore: BoxStore,
  scheduler: SchedulerProvider,
  timeProvider: TimeProvider
) : BaseStatementsObjectBoxLocalDataSource<Invoice>(
  Invoice::class.java,
  boxStore,
  scheduler,
  timeProvider
) {

  /**
   * These overrides are plain initialized vals rather than getters, so each column reference is
   * read once, when the object is constructed.
   */
  override val localId: Property<Invoice> = Invoice_.id

  /**
   * Sorting and the createdAt role both point at the same creation timestamp column.
   */
  override val orderProperty: Property<Invoice> = Invoice_.createdAt

  override val businessIdProperty: Property<Invoice> = Invoice_.remoteBusinessId

  override val hashProperty: Property<Invoice> = Invoice_.hash

  override val createdAt: Property<Invoice> = Invoice_.createdAt

  override val date: Property<Invoice> = Invoice_.date

  override val dueDate: Property<Invoice> = Invoice_.dueDate

  override val amount: Property<Invoice> = Invoice_.amount

  override val archived: Property<Invoice> = Invoice_.archived

  override val status: Property<Invoice> = Invoice_.status

  override val title: Property<Invoice> = Invoice_.title

  override val number: Property<Invoice> = Invoice_.number

  override val notes: Property<Invoice> = Invoice_.notes
}
