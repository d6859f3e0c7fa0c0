package app.invoice.forms

import l0.k.l

/**
 * A typed subclass of l that holds String values.
 */
internal class StringLiveData : l<String>()
