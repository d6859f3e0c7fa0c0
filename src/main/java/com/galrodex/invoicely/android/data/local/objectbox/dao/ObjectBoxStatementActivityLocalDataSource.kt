/*
 * Connects StatementActivity entities to the generic ObjectBox base by naming their business id,
 * hash and creation-time columns. It offers no search.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.model.StatementActivity_
import app.core.schedulers.SchedulerProvider
import io.objectbox.BoxStore
import io.objectbox.Property
import io.reactivex.Observable

class ObjectBoxStatementActivityLocalDataSource(
  boxStore: BoxStore,
  scheduler: SchedulerProvider
) : BaseObjectBoxLocalDataSource<StatementActivity>(
  StatementActivity::class.java,
  boxStore,
  scheduler
) {

  override val businessIdProperty: Property<StatementActivity>
    get() = StatementActivity_.remoteBusinessId

  override val hashProperty: Property<StatementActivity> get() = StatementActivity_.hash

  override val orderProperty: Property<StatementActivity> get() = StatementActivity_.createdAt

  /**
   * Returns an Observable that completes at once with no emission, whatever the query's business
   * id or terms, so a caller waiting for one list receives none.
   */
  override fun search(query: SearchQuery): Observable<List<StatementActivity>> = Observable.empty()
}
