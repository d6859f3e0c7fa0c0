/*
 * When invoked with a progress-content holder, makes taps on its logo image open the loading
 * state's URL through a SearchEmptyClickListener.
 */
package app.di.factories.download

import app.ui.binding.ProgressContentBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.Holder

internal class SearchEmptyBinding(val activity: SearchActivity) :
    (Holder<ProgressContentBinding>) -> Unit {

    override fun invoke(holder: Holder<ProgressContentBinding>) {
        holder.binding.logoImage.setOnClickListener(SearchEmptyClickListener(this, holder))
    }

}
