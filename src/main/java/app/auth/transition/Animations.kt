/*
 * Pairs enter and exit animation resource ids for one screen change.
 */
package app.auth.transition

data class Animations(val enterAnimation: Int, val exitAnimation: Int)
