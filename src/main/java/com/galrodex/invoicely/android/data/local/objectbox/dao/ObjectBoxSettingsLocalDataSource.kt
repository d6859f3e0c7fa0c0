/*
 * Gives Settings an ObjectBox data source whose property overrides fix the business id and hash
 * columns, with search turned off.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.model.Settings_
import app.core.schedulers.SchedulerProvider
import io.objectbox.BoxStore
import io.objectbox.Property
import io.reactivex.Observable

class ObjectBoxSettingsLocalDataSource(
  boxStore: BoxStore,
  scheduler: SchedulerProvider,
) : BaseObjectBoxLocalDataSource<Settings>(Settings::class.java, boxStore, scheduler) {

  override val businessIdProperty: Property<Settings> get() = Settings_.remoteBusinessId

  override val hashProperty: Property<Settings> get() = Settings_.hash

  override val orderProperty: Property<Settings> get() = Settings_.hash

  /**
   * Observable.empty() completes without emitting, so for any query a subscriber gets no list at
   * all, not even an empty one.
   */
  override fun search(query: SearchQuery): Observable<List<Settings>> = Observable.empty()
}
