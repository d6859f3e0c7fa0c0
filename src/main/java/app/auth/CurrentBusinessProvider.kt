/*
 * Contract exposing a stream of the current business as it changes.
 */
package app.auth

import com.galrodex.invoicely.android.data.model.Business
import io.reactivex.Observable

interface CurrentBusinessProvider {

    val currentBusiness: Observable<Business>
}
