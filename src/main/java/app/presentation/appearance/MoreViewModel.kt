/*
 * Holds the More screen's display values: the user's full name, a fixed version label, whether the
 * OS level allows dynamic color, and a localized name for the current night mode. The theme label
 * is set once from storage during init and then updated from storage's observable, whose
 * subscription is kept in disposables.
 */
package app.presentation.appearance

import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.databinding.ObservableBoolean
import app.auth.AuthStateHolder
import app.auth.UserStorage
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.StringLiveData
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.local.AppNightModeStorage
import javax.inject.Inject

class MoreViewModel @Inject
constructor(
	val authStateProvider: AuthStateHolder,
	val resources: Resources,
	val userStorage: UserStorage,
	appNightModeStorage: AppNightModeStorage,
	schedulerProvider: SchedulerProvider
) : BaseViewModel() {

	val appVersion = StringLiveData()
	val userName = StringLiveData()
	val dynamicColorSupported = ObservableBoolean()
	val themeName = StringLiveData()

	init {
		userName.value = userStorage.currentUser.fullName
		if ("v0.4.2" !== appVersion.value) {
			appVersion.value = "v0.4.2"
			appVersion.notifyChanged()
		}
		// Set once at construction: true on SDK 29 or newer, false below.
		dynamicColorSupported.set(Build.VERSION.SDK_INT >= 29)
		val themeName = getThemeName(appNightModeStorage.getNightMode())
		if (themeName !== this.themeName.value) {
			this.themeName.value = themeName
			this.themeName.notifyChanged()
		}
		// Each mode the storage later emits is turned into a label in doOnNext; an unsupported
		// mode there throws from getThemeName inside the stream.
		disposables.add(
			appNightModeStorage.getObservable()
				.doOnNext { mode ->
					val themeName = getThemeName(mode)
					if (themeName !== this.themeName.value) {
						this.themeName.value = themeName
						this.themeName.notifyChanged()
					}
				}
				.observeOn(schedulerProvider.mainThread())
				.subscribe()
		)

	}

	// Maps the three supported AppCompat night modes to localized labels; any other value, such as
	// the auto-battery mode, throws, so storage must hold only these three.
	fun getThemeName(mode: Int): String {
		val resStringId: Int = when (mode) {
			MODE_NIGHT_FOLLOW_SYSTEM -> R.string.theme_item_system
			MODE_NIGHT_NO -> R.string.theme_item_light
			MODE_NIGHT_YES -> R.string.theme_item_dark
			else -> throw IllegalStateException("Unsupported mode night = " + mode)
		}
		return resources.getString(resStringId)
	}

}
