package app.di.time

import io.reactivex.functions.Consumer

class BadgeCountConsumer internal constructor(private val viewModel: MainViewModel) :
  Consumer<Int> {

  @Throws(Exception::class)
  override fun accept(t: Int) {
    // The same count drives both the tracking badge and the active timer updater.
    viewModel._trackingCount.value = t
    viewModel.activeTimerUpdater.setActiveTimerCount(t)
  }
}
