package app.di.provider.statement.file

import app.invoice.forms.ViewHolderClickListener

/**
 * The owner of a line item row's create step: the fragment, and the listener that starts a drag
 * from the row.
 */
internal class DetailScreenHost(
    val fragment: BaseLineItemListFragment<*, *>,
    val holder: ViewHolderClickListener
)
