package app.di.time

import io.reactivex.functions.Consumer

class BadgeCountConsumer internal constructor(private val viewModel: MainViewModel) :
  Consumer<Int> {

  @Throws(Exception::class)
  override fun accept(t: Int) {
    // The same count drives both the selected tab and the active timer badge.
    viewModel.selectedTab.value = t
    viewModel.activeTimerUpdater.setActiveTimerCount(t)
  }
}
