/*
 * Base for category models: holds the shared fields and implements InvoicelyIdentifiable over
 * them.
 */
package com.galrodex.invoicely.android.data.model

abstract class Category(
  open var id: Long = 0,
  open val hash: String,
  open val name: String,
  open val description: String,
  open val rate: Double,
  open val unit: String?,
  open val deleted: Boolean,
  open val asDefault: Boolean,
  open val remoteBusinessId: Long,
) :
  InvoicelyIdentifiable {
  /**
   * The getter and setter go through the open id, so a subclass override of id is the value read
   * and written.
   */
  override var localId: Long
    get() = id
    set(newLocalId) {
      id = newLocalId
    }

  override val remoteHash: String get() = hash
}
