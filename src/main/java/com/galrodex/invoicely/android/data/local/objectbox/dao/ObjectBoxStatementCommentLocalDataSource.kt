/*
 * Connects StatementComment entities to the generic ObjectBox base by naming their business id,
 * remoteId and createdAt columns. Its search returns nothing.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.StatementComment
import com.galrodex.invoicely.android.data.model.StatementComment_
import app.core.schedulers.SchedulerProvider
import io.objectbox.BoxStore
import io.objectbox.Property
import io.reactivex.Observable

class ObjectBoxStatementCommentLocalDataSource(
  boxStore: BoxStore,
  scheduler: SchedulerProvider
) : BaseObjectBoxLocalDataSource<StatementComment>(StatementComment::class.java, boxStore, scheduler) {

  override val businessIdProperty: Property<StatementComment>
    get() = StatementComment_.remoteBusinessId

  override val hashProperty: Property<StatementComment> get() = StatementComment_.remoteId

  override val orderProperty: Property<StatementComment> get() = StatementComment_.createdAt

  /**
   * A subscriber receives only the completion signal, with no list emitted, regardless of the
   * query's business id or terms.
   */
  override fun search(query: SearchQuery): Observable<List<StatementComment>> = Observable.empty()
}
