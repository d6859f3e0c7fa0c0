/*
 * Rx consumer that casts each emitted value to Business, builds an avatar from it and sets that as
 * the business drawable on the main activity's app bar.
 */
package app.di.time

import app.databinding.ViewIds
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import app.di.holders.createAvatar
import com.galrodex.invoicely.android.ui.main.MainActivity
import io.reactivex.functions.Consumer

class BusinessObserver<T>(private val activity: MainActivity) : Consumer<T> {
    override fun accept(value: T) {
        val business = value as Business

        activity.findViewById<SearchAppBarLayout>(ViewIds.mainAppBar)
            .businessDrawable = createAvatar(business)
    }
}
