/*
 * Exposes whether statement comments are accessible. A feature-access listener registered at
 * construction feeds the value, and the listener's controller is stopped when the view model is
 * cleared.
 */
package app.di.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.presentation.home.BaseViewModel
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.data.model.Feature

class StatementCommentsViewModel(
    private val lockedFeatureController: FeatureController
) : BaseViewModel() {

  private val commentsEnabledLive = MutableLiveData<Boolean>()

  val commentsEnabled: LiveData<Boolean> = commentsEnabledLive

  init {
    lockedFeatureController.observeFeature(Feature.STATEMENT_COMMENTS, object : FeatureController.StateListener {
      override fun onStateChanged(accessAllowed: Boolean) {
        // Each state change replaces the value. LiveData's value setter must run on the main
        // thread.
        commentsEnabledLive.value = accessAllowed
      }
    })
  }

  override fun onCleared() {
    lockedFeatureController.stop()
    disposables.clear()
  }
}
