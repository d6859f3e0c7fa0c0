package app.di.factories.download

import android.view.View
import app.clients.list.ClientItem
import app.extensions.callPhone
import app.ui.binding.ImageTextRowBinding

internal class ItemLongClickListener(
    private val item: ClientItem,
    private val searchItem: SearchItemBinding,
    value: ImageTextRowBinding
) : View.OnClickListener {
    /**
     * Passes the client's phone number to callPhone on the click.
     */
    override fun onClick(v: View) {
        searchItem.activity.callPhone(item.phoneNumber)
    }
}
