/*
 * Hands each subscriber one empty statement list at subscription and emits nothing more
 * afterwards.
 */
package app.di.provider.statement

import com.galrodex.invoicely.android.data.model.Statement
import io.reactivex.ObservableSource
import io.reactivex.Observer

object EmptyStatementsSource : ObservableSource<List<Statement>> {
    override fun subscribe(observer: Observer<in List<Statement>>) {
        observer.onNext(emptyList())
    }
}
