/*
 * Carries one account's profile fields, PDF preference and the three password entry fields as a
 * single immutable value that editors copy and compare.
 */
package app.account.editor

data class AccountDto(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val companyName: String?,
    val email: String?,
    val address: String?,
    val postCode: String?,
    val state: String?,
    val city: String?,
    val countryCode: String?,
    val websiteUrl: String?,
    val taxId: String?,
    val receivePdfForSubscription: Boolean,
    val currentPassword: String,
    val newPassword: String,
    val confirmNewPassword: String
)
