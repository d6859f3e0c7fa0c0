package app.di.provider.statement.file

/**
 * The owner of a line item row's bind step: the fragment whose view model the row's chip
 * listeners read and edit.
 */
class LineItemHolder(val fragment: BaseLineItemListFragment<*, *>)
