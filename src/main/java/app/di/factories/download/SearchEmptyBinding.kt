package app.di.factories.download

import app.ui.binding.ProgressContentBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import e.d.a.a.d

internal class SearchEmptyBinding(val activity: SearchActivity) :
    (d<ProgressContentBinding>) -> Unit {

    /**
     * Binds a click listener on the logo that reads the holder later, when the click happens.
     */
    override fun invoke(holder: d<ProgressContentBinding>) {
        holder.u.logoImage.setOnClickListener(SearchEmptyClickListener(this, holder))
    }

}
