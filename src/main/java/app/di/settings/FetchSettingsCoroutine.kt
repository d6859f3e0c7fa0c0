package app.di.settings

// Refreshes the settings; a failed fetch is ignored.
suspend fun fetchSettings(vm: TemplateEmailViewModel) {
    // Exceptions are swallowed so a fetch failure never cancels the launching scope.
    runCatching {
        vm.settingsRepository.fetch()
    }
}
