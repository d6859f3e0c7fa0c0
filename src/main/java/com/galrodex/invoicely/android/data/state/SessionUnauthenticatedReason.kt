/*
 * Each reason is a stateless singleton, so reasons compare by identity, and a when over the sealed
 * class can list them all without an else branch.
 */
package com.galrodex.invoicely.android.data.state

/**
 * Why there is no session: none was stored at start, or it was ended by the user, the server or
 * the app.
 */
sealed class SessionUnauthenticatedReason {
    object NoSessionFoundAtAppStart : SessionUnauthenticatedReason()

    object NoBusinessFoundAtAppStart : SessionUnauthenticatedReason()

    object LogoutByUser : SessionUnauthenticatedReason()

    object LogoutByAuthCancellation : SessionUnauthenticatedReason()

    object LogoutForcedByInvalidAccessToken : SessionUnauthenticatedReason()

    object AccountDeleted : SessionUnauthenticatedReason()

    object SingleBusinessDeleted : SessionUnauthenticatedReason()
}
