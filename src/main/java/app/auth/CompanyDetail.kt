/*
 * Company contact details; addressLine joins both address lines with one space, e.g. "12 Main" and
 * null give "12 Main".
 */
package app.auth

data class CompanyDetail(
    val hash: String,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?,
    val phone: String? = null,
    val email: String? = null,
) {

    val addressLine get() = "${address1 ?: ""} ${address2 ?: ""}".trim()
}
