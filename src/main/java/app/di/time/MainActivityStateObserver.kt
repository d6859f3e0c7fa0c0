/*
 * Rx consumer that casts each emitted value to AuthTransition and routes the main activity by its
 * state. Sign-in, choose-plan and create-business open their screens with the transition passed
 * along, and any other state is ignored.
 */
package app.di.time

import app.auth.transition.AuthState2
import app.auth.transition.AuthTransition
import com.galrodex.invoicely.android.ui.main.MainActivity
import io.reactivex.functions.Consumer

class MainActivityStateObserver<T>(private val activity: MainActivity) : Consumer<T> {
    override fun accept(value: T) {
        (value as AuthTransition).apply {
            when (state) {
                AuthState2.SIGN_IN -> MainActivity.navigateToAuthentication(activity, this)
                AuthState2.CHOOSE_PLAN -> MainActivity.openChoosePlan(activity, this)
                AuthState2.CREATE_BUSINESS -> MainActivity.openAddNewBusiness(activity, this)
                else -> {
                    // no op
                }
            }
        }
    }
}
