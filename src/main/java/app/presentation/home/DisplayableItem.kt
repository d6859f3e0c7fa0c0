package app.presentation.home

/**
 * A row of the search results: any [Identifiable] item, told apart by its id.
 */
typealias DisplayableItem = Identifiable
