/*
 * Turns any Throwable into an ErrorMessage that pairs an error code with user-facing text taken
 * from Android string resources. create makes sure every input becomes an InvoicelyException, and
 * getErrorMessage then picks a resource string for its code. Plan-limit and plan-feature codes
 * read the current subscription when the message is built, to fill in the limit and the plan name.
 * Validation errors are assembled line by line from a per-field map, and the field names and error
 * keys are turned into readable text by the humanize helpers. The class keeps no mutable state, so
 * calls need no particular order.
 */
package com.galrodex.invoicely.android.data.error

import android.content.res.Resources
import android.text.TextUtils
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.remote.InvoicelyException
import app.subscription.SubscriptionStorage
import java.util.Locale

/**
 * Both dependencies are supplied by the caller, and they are only read here.
 */
class DefaultErrorMessageFactory(
    private val subscriptionStorage: SubscriptionStorage,
    private val resources: Resources
) : ErrorMessageFactory {

    /**
     * Resolves the text for one exception's code. Only VALIDATION_ERROR looks at the exception's
     * context, and the subscription-based branches depend on what the storage holds at the moment
     * of the call.
     */
    private fun getErrorMessage(exception: InvoicelyException): String {
        // The when is used as a value and has no else branch, so the compiler requires a branch
        // for every ErrorCode value. Adding a code means adding its message here.
        return when(exception.errorCode) {
            ErrorCode.OFFLINE                                   -> resources.getString(R.string.global_error_device_offline)
            ErrorCode.EMPTY_RESPONSE_DATA                       -> resources.getString(R.string.network_error_empty_data)
            ErrorCode.UNKNOWN_ERROR                             -> resources.getString(R.string.global_error_unknown_server_error)
            ErrorCode.INVALID_CREDENTIALS                       -> resources.getString(R.string.login_error_invalid_credentials)
            ErrorCode.INVALID_TOKEN                             -> resources.getString(R.string.login_error_invalid_credentials)
            ErrorCode.INVALID_CURRENT_PASSWORD                  -> resources.getString(R.string.error_invalid_current_password)
            ErrorCode.MISSING_EMAIL                             -> resources.getString(R.string.login_error_missing_email)
            ErrorCode.MISSING_PASSWORD                          -> resources.getString(R.string.login_error_missing_password)
            ErrorCode.CONFIRM_PASSWORD_MISMATCH                 -> resources.getString(R.string.error_confirm_password_mismatch)
            ErrorCode.REQUIRE_PRIVACY_AND_TERMS                 -> resources.getString(R.string.sign_up_privacy_and_terms_needed)
            ErrorCode.EMPTY_BUSINESS_NAME                       -> resources.getString(R.string.add_business_empty_company_name)
            ErrorCode.EMPTY_VANITY_URL                          -> resources.getString(R.string.add_business_empty_sub_domain)
            ErrorCode.VANITY_URL_CONTAIN_SPACES                 -> resources.getString(R.string.add_business_sub_domain_contain_spaces)
            ErrorCode.EMPTY_LINE_ITEMS_ARRAY                    -> resources.getString(R.string.empty_line_items_array)
            ErrorCode.EMPTY_CONNECTION_HASH                     -> resources.getString(R.string.error_connection_hash_is_blank)
            ErrorCode.EMPTY_NETWORK_RESPONSE                    -> resources.getString(R.string.empty_network_response)
            // Each limit message gets two format arguments in this order: the plan's numeric limit
            // and then the plan name. The order must match the placeholders in the resource. The
            // subscription info is fetched once for each argument.
            ErrorCode.LIMIT_OF_SAVED_ITEMS_IS_EXCEEDED          -> resources.getString(
                                                                    R.string.message_limit_of_saved_items_is_exceeded,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.features.totalSavedItems,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.LIMIT_OF_INVOICES_IS_EXCEEDED             -> resources.getString(
                                                                    R.string.message_limit_of_invoices_is_exceeded,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.features.invoicesMonthlyLimit,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.LIMIT_OF_CLIENTS_IS_EXCEEDED              -> resources.getString(
                                                                    R.string.message_limit_of_clients_is_exceeded,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.features.totalClients,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            // The feature-not-available messages take the plan name as their only format argument.
            ErrorCode.INVOICES_NOT_AVAILABLE                    -> resources.getString(
                                                                    R.string.error_invoices_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.BILLS_NOT_AVAILABLE                       -> resources.getString(
                                                                    R.string.error_bills_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.ESTIMATES_NOT_AVAILABLE                   -> resources.getString(
                                                                    R.string.error_estimates_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.RECURRING_INVOICES_NOT_AVAILABLE          -> resources.getString(
                                                                    R.string.error_recurring_invoices_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.RECURRING_BILL_NOT_AVAILABLE              -> resources.getString(
                                                                    R.string.error_recurring_bills_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.EMAIL_RECEIPTS_NOT_AVAILABLE              -> resources.getString(
                                                                    R.string.error_email_receipts_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.EMAIL_REMINDERS_NOT_AVAILABLE             -> resources.getString(
                                                                    R.string.error_email_reminders_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.CUSTOM_DOMAIN_NOT_AVAILABLE               -> resources.getString(
                                                                    R.string.error_custom_domain_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.CONVERT_ESTIMATE_TO_INVOICE_NOT_AVAILABLE -> resources.getString(
                                                                    R.string.error_convert_estimate_to_invoice_not_available,
                                                                    subscriptionStorage.getCurrentSubscriptionInfo().subscription.planName
                                                                )
            ErrorCode.EMAIL_ALREADY_EXISTS                      -> resources.getString(R.string.email_already_exists)
            ErrorCode.USER_ALREADY_ON_PLAN                      -> resources.getString(R.string.error_user_already_on_this_plan)
            // This is the only branch that uses the exception's context map instead of a fixed
            // resource.
            ErrorCode.VALIDATION_ERROR                          -> getValidationErrorMessage(exception.context)
            ErrorCode.KEY_EXPIRED                               -> resources.getString(R.string.error_key_expired)
            ErrorCode.USER_NOT_FOUND                            -> resources.getString(R.string.error_user_not_found)
            ErrorCode.PASSWORD_TOO_SHORT                        -> resources.getString(R.string.error_password_too_short)
            ErrorCode.NO_RECIPIENTS                             -> resources.getString(R.string.error_no_recipients)
            ErrorCode.UNPAID_UPGRADE_INVOICE                    -> resources.getString(R.string.error_unpaid_upgrade_invoice)
            // Gives empty text, so the result carries only the error code for this case.
            ErrorCode.FEATURE_NOT_ALLOWED                       -> ""
            ErrorCode.STATEMENT_NUMBER_ALREADY_EXIST            -> resources.getString(R.string.error_statement_number_already_exists)
            ErrorCode.BUSINESS_IDENTIFIER_ALREADY_EXIST         -> resources.getString(R.string.error_business_identifier_already_exists)
            ErrorCode.FEATURE_LIMIT_REACHED                     -> resources.getString(R.string.error_feature_limit_reached)

        }
    }

    /**
     * Builds a multi-line message. The first line is the prefix, followed by one line per error
     * string of every field, such as "<indicator> 1. item's name: required field" for key
     * "items.0.name" and error "REQUIRED_FIELD_X".
     */
    private fun getValidationErrorMessage(context: Map<String, List<String>>?): String {
        // Each appended line ends with a newline, so every line starts on a fresh row after the
        // prefix.
        val message = StringBuilder(resources.getString(R.string.error_message_prefix)).append("\n")
        val indicator = resources.getString(R.string.error_message_line_prefix)
        // A null context or an empty map adds no lines, so the result is just the prefix.
        context?.entries?.forEach { entry ->
            val field = humanizedFieldName(entry.key)
            entry.value.forEach { error ->
                message.append(indicator + " " + field + ": " + humanizedError(error) + "\n")
            }
        }
        // Removes the trailing newline left by the last appended line. When there are no lines, it
        // removes the newline added after the prefix.
        return message.toString().dropLast(1)
    }

    // Lowercases the error key and joins its underscore-separated words, leaving out the last one.
    private fun humanizedError(raw: String): String {
        // Example: "INVALID_EMAIL_FORMAT" becomes ["invalid","email","format"], and subList(0, 2)
        // keeps "invalid email". A key with no underscore, such as "REQUIRED", yields an empty
        // string, because subList(0, 0) is empty.
        return raw.lowercase(Locale.getDefault()).split("_").let { it.subList(0, it.lastIndex) }.joinToString(" ")
    }

    // Turns a dotted field path such as "items.0.name" into a readable form like "1. item's name".
    private fun humanizedFieldName(raw: String): String {
        // A key without a dot is returned unchanged, so a single-segment name keeps any trailing
        // 's'.
        var attrs = raw
        val items = raw.split('.')
        // Only dotted paths are rewritten.
        if (items.size > 1) {

            var i = 0
            val path = mutableListOf<PathComponent>()
            // Reads the segments as name/index pairs while every second segment is numeric. For
            // "items.0.name": items[1] is "0", so PathPair("item", 0) is added and i becomes 2.
            while (TextUtils.isDigitsOnly(items[i + 1])) {
                val pos = items[i + 1].toInt()
                val att = items[i]

                // One trailing 's' is removed from each name segment, for example "items" becomes
                // "item".
                val attribute = if (att.last() == 's') att.dropLast(1) else att
                path.add(PathComponent.PathPair(attribute, pos))
                i += 2
                // Stops once fewer than two segments remain after i, so the next loop check on
                // items[i + 1] stays within the list. For "items.0.name", i = 2 is greater than
                // lastIndex - 1 = 1, so the loop breaks.
                if (i > items.lastIndex - 1) break
            }

            // The segments left over after the pairs, or all of them if items[1] is not numeric,
            // become Atomic parts. For example, "name.first" gives "name's first".
            if (i < items.size) {
                for (j in i until items.size) {
                    val at = items[j]
                    val attribute = if (at.last() == 's') at.dropLast(1) else at
                    path.add(PathComponent.Atomic(attribute))
                }
            }

            // The parts are joined with spaces. Every part except the last gets the possessive
            // "'s", and pair indices are shown 1-based. For example, "line_items.0.tax_rates.1"
            // becomes "1. line_item's 2. tax_rate".
            attrs = path
                    .mapIndexed { index, component ->

                        val suffix = when (index) {
                            // The last part never gets a suffix, so the phrase ends on the final
                            // attribute.
                            path.lastIndex -> ""
                            else           -> "'s"
                        }

                        when (component) {
                            is PathComponent.PathPair -> {
                                "${component.index + 1}. ${component.attribute}$suffix"
                            }

                            is PathComponent.Atomic   -> "${component.value}$suffix"
                        }

                    }.joinToString(" ")

        }
        return attrs
    }

    /**
     * Because the class is sealed, the mapping's when can cover both part kinds without an else
     * branch.
     */
    private sealed class PathComponent {
        data class PathPair(val attribute: String, val index: Int) : PathComponent()
        data class Atomic(val value: String) : PathComponent()
    }

    /**
     * The public entry point. It never throws for a non-Invoicely throwable, because such input is
     * reported as UNKNOWN_ERROR.
     */
    override fun create(throwable: Throwable): ErrorMessage {
        // Any other throwable's own details are dropped, and only the generic unknown-error code
        // and text remain.
        val exception = when (throwable) {
            is InvoicelyException -> throwable
            else                 -> InvoicelyException(ErrorCode.UNKNOWN_ERROR)
        }
        // The code in the result is always the one whose text was resolved, so the two stay
        // consistent.
        return ErrorMessage(exception.errorCode, getErrorMessage(exception))
    }
}
