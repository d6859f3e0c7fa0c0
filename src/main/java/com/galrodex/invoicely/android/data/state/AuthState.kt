/*
 * There are exactly two subclasses, so a when over AuthState needs no else branch; each carries
 * what its state needs.
 */
package com.galrodex.invoicely.android.data.state

/**
 * Whether a user is signed in: with a session, or without one and the reason it ended or never
 * began.
 */
sealed class AuthState {
    data class Authenticated(val session: Session) : AuthState()

    data class Unauthenticated(val reason: SessionUnauthenticatedReason) : AuthState()
}
