/*
 * Gives FileInfo records an ObjectBox data source. The property overrides tell the generic base
 * which columns hold the business id, the hash and the sort key, and search builds a name query
 * limited to one business.
 */
package com.galrodex.invoicely.android.data.local.objectbox.dao

import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.FileInfo
import com.galrodex.invoicely.android.data.model.FileInfo_
import app.core.schedulers.SchedulerProvider
import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

class ObjectBoxFileInfoLocalDataSource(
  boxStore: BoxStore, scheduler: SchedulerProvider,
) : BaseObjectBoxLocalDataSource<FileInfo>(FileInfo::class.java, boxStore, scheduler) {

  override val businessIdProperty: Property<FileInfo> get() = FileInfo_.remoteBusinessId

  override val hashProperty: Property<FileInfo> get() = FileInfo_.hash

  override val orderProperty: Property<FileInfo> get() = FileInfo_.createdAt

  override fun search(query: SearchQuery): Observable<List<FileInfo>> {
    val q = box.query()
      .apply {
        equal(businessIdProperty, query.businessId)
        query.terms.forEachIndexed { index, term ->
          if (index > 0) {
            // or() joins each term's condition to the one before it, so the terms form one OR
            // group that sits beside the business filter. With the terms tax and receipt, a file
            // named Tax_2.pdf matches because the check ignores case. With no terms, only the
            // business filter applies.
            or()
          }

          contains(name, term, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }
      }
      .build()

    return createObservableWithQuery(q)
  }

  val name: Property<FileInfo> get() = FileInfo_.name
}
