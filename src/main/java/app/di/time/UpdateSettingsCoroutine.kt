/*
 * Fetches settings through the view model's settings repository and discards the result.
 */
package app.di.time

suspend fun updateSettings(viewModel: MainViewModel) {
    // Failures are ignored
    runCatching {
        viewModel.settingsRepository.fetch()
    }
}
