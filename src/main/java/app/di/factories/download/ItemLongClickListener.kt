package app.di.factories.download

import android.view.View
import app.clients.list.ClientItem
import app.ui.binding.ImageTextRowBinding
import l0.b.k.k.i

internal class ItemLongClickListener(
    private val item: ClientItem,
    private val searchItem: SearchItemBinding,
    value: ImageTextRowBinding
) : View.OnClickListener {
    /**
     * Passes the client's phone number to i.f on the click.
     */
    override fun onClick(v: View) {
        i.f(searchItem.activity, item.phoneNumber)
    }
}
