/*
 * Target state plus animations, fading in and out unless others are given.
 */
package app.auth.transition

import com.galrodex.invoicely.android.R

data class AuthTransition(
    val state: AuthState2,
    val animation: Animations = Animations(
        R.anim.fade_in,
        R.anim.fade_out
    )
)
