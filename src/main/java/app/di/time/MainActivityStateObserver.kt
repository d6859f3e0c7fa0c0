package app.di.time

import com.galrodex.invoicely.android.ui.auth.AuthState
import app.auth.transition.AuthTransition
import com.galrodex.invoicely.android.ui.main.MainActivity
import io.reactivex.functions.Consumer

/**
 * Values must be AuthTransition, or the cast throws.
 */
class MainActivityStateObserver<T>(private val activity: MainActivity) : Consumer<T> {
    override fun accept(value: T) {
        (value as AuthTransition).apply {
            // Only these three states open another screen; every other state is ignored.
            when (state) {
                AuthState.SECURITY -> activity.navigateToAuthentication(this)
                AuthState.SUBSCRIPTION_PLAN -> activity.openChoosePlan(this)
                AuthState.BUSINESS -> activity.openAddNewBusiness(this)
                else -> {
                    // no op
                }
            }
        }
    }
}
