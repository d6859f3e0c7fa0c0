/*
 * Declares settings access with no id or business parameter: an RxJava Observable of Settings, a
 * suspending fetch, a synchronous byLocalId read, and four suspending updates that each take one
 * DTO and return Settings.
 */
package com.galrodex.invoicely.android.data.repository

import app.bramenix.template.TemplateEmailType
import app.resources.factory.TemplateEmailDto
import app.dranebex.PaymentIntegrationsDto
import app.settings.factory.GeneralPreferencesDto
import app.statement.preferences.StatementPreferencesDto
import com.galrodex.invoicely.android.data.model.Settings
import io.reactivex.Observable

interface SettingsRepository {
    fun settingsByBusiness(): Observable<Settings>
    suspend fun fetch()
    fun byLocalId(): Settings
    /**
     * The TemplateEmailType selects which email template the DTO applies to.
     */
    suspend fun updateTemplateEmail(type: TemplateEmailType, dto: TemplateEmailDto): Settings
    suspend fun updateStatementPreferences(dto: StatementPreferencesDto): Settings
    suspend fun updatePaymentIntegrations(dto: PaymentIntegrationsDto): Settings
    suspend fun updateGeneralPreferences(dto: GeneralPreferencesDto): Settings
}
