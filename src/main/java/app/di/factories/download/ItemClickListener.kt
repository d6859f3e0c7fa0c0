package app.di.factories.download

import android.view.View
import app.clients.list.ClientItem
import app.ui.binding.ImageTextRowBinding
import l0.b.k.k.i

internal class ItemClickListener(
    private val item: ClientItem,
    private val searchItem: SearchItemBinding,
    binding: ImageTextRowBinding
) : View.OnClickListener {
    /**
     * Passes the client's email to i.H0 with the search activity.
     */
    override fun onClick(v: View) {
        i.H0(searchItem.activity, item.email)
    }
}
