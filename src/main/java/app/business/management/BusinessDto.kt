/*
 * Carries a business's profile: name, identifier, hash, contact and address details, tax id,
 * currency, language, notes, custom fields and a personal flag.
 */
package app.business.management

import app.clients.CustomFields

/**
 * Every property has a default, so an instance can be built with no arguments: required strings
 * start empty, optional ones null, personal false, and customFields an empty mutable list.
 */
data class BusinessDto(
        val name: String = "",
        val identifier: String = "",
        val hash: String = "",
        val companyName: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val currency: String = "",
        val language: String = "",
        val address1: String? = null,
        val address2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipCode: String? = null,
        val countryCode: String? = null,
        val phoneNumber: String? = null,
        val faxNumber: String? = null,
        val websiteUrl: String? = null,
        val taxId: String? = null,
        val notes: String? = null,
        val personal: Boolean = false,
        val customFields: CustomFields = CustomFields(mutableListOf())
)
