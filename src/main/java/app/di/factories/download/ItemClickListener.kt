package app.di.factories.download

import android.view.View
import app.clients.list.ClientItem
import app.extensions.sendEmail
import app.ui.binding.ImageTextRowBinding

internal class ItemClickListener(
    private val item: ClientItem,
    private val searchItem: SearchItemBinding,
    binding: ImageTextRowBinding
) : View.OnClickListener {
    /**
     * Passes the client's email to sendEmail on the search activity.
     */
    override fun onClick(v: View) {
        searchItem.activity.sendEmail(item.email)
    }
}
