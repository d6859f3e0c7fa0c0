/*
 * Binds the tracker data source base to Mileage entities by naming their generated property
 * columns, and also declares LocalDataSource<Mileage> directly.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Mileage
import com.galrodex.invoicely.android.data.model.Mileage_
import app.core.schedulers.SchedulerProvider
import io.objectbox.BoxStore
import io.objectbox.Property

class ObjectBoxMileagesLocalDataSource(
  boxStore: BoxStore,
  scheduler: SchedulerProvider
) : BaseTrackerObjectBoxLocalDataSource<Mileage>(
  Mileage::class.java, boxStore, scheduler
), LocalDataSource<Mileage> {

  override val description: Property<Mileage>
    get() {
      return Mileage_.description
    }

  /**
   * Ordering uses updatedAt, so editing a mileage can move it within ordered results, unlike the
   * sources here that sort by createdAt.
   */
  override val orderProperty: Property<Mileage> get() = Mileage_.updatedAt

  override val businessIdProperty: Property<Mileage> get() = Mileage_.remoteBusinessId

  override val hashProperty: Property<Mileage> get() = Mileage_.hash

  override val name: Property<Mileage> get() = Mileage_.name
}
