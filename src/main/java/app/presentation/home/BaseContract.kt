package app.presentation.home

/**
 * The common parent of the presentation contracts (TimeProvider extends it); it declares nothing.
 */
interface BaseContract
