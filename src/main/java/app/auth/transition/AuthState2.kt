/*
 * Names every state the authentication flow can move to.
 */
package app.auth.transition

enum class AuthState2 {
    SIGN_IN,
    SIGN_UP,
    CREATE_BUSINESS,
    CHOOSE_PLAN,
    MAIN,
    FORGOT_PASSWORD,
    WAIT_CONFIRMATION,
    SET_NEW_PASSWORD
}
