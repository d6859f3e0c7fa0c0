/*
 * Decides whether the current plan lets the user use a Feature, returning Allowed or a Denied
 * carrying an InvoicelyException with an ErrorCode. checkAccess first asks
 * FeatureController.isFeatureEnabled. When the plan disables the feature, the error code comes
 * from a per-feature table. When the plan enables it, invoices, estimate conversion, saved items
 * and clients are also checked against stored counts through isLimitReached. Both steps read the
 * current subscription afresh on each call.
 */
package app.statement.factory

import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.remote.InvoicelyException

class FeatureAccessChecker(
    val limitedItemsController: LimitedItemsController,
    val featureController: FeatureController
) {

    /**
     * Plan and limit denials come back as a Denied result, not as a throw. The limit lookup and
     * the plan-denial table have no else branch, so a new Feature value will not compile until it
     * is placed in both.
     */
    fun checkAccess(feature: Feature): FeatureResult {
        // Check if the feature is allowed to be used at all (in the user's Subscription Plan)
        return if (featureController.isFeatureEnabled(feature)) {
            // Check if the feature's limit (if any) has been reached
            val limitReached = when (feature) {
                // These features have no count-based cap, so once the plan enables them they are
                // allowed.
                Feature.BILLS,
                Feature.ESTIMATES,
                Feature.RECURRING_INVOICES,
                Feature.RECURRING_BILLS,
                Feature.DRANEBEX,
                Feature.TRACKERS,
                Feature.CUSTOM_DOMAIN,
                Feature.STATEMENT_COMMENTS,
                Feature.CREDIT_CARD_PAYMENT,
                Feature.EMAIL_RECEIPTS,
                Feature.REMOVE_PDF_BRANDING,
                Feature.FULL_BUSINESS_BRANDING,
                Feature.EMAIL_REMINDERS,
                Feature.CUSTOM_EMAIL_TEMPLATES,
                Feature.STATEMENT_PDF_ATTACHMENT -> false
                // Saved items are capped on one combined count across every category data source,
                // not per category.
                Feature.SAVED_ITEMS -> isLimitReached(LimitedItem.SAVED_ITEM)
                Feature.CLIENTS -> isLimitReached(LimitedItem.CLIENT)
                Feature.INVOICES,
                Feature.CONVERT_ESTIMATE_TO_INVOICE -> isLimitReached(LimitedItem.INVOICE)
            }
            // Only saved items, clients and invoicing map to a limit error code.
            // CONVERT_ESTIMATE_TO_INVOICE also checks the invoice limit, so reaching it
            // lands in the else branch and throws.
            if (limitReached) {
                // Denied here means the plan allows the feature but its count cap has been hit.
                // The error code names which cap.
                FeatureResult.Denied(
                    InvoicelyException(
                        errorCode = when (feature) {
                            Feature.SAVED_ITEMS -> ErrorCode.LIMIT_OF_SAVED_ITEMS_IS_EXCEEDED
                            Feature.CLIENTS -> ErrorCode.LIMIT_OF_CLIENTS_IS_EXCEEDED
                            Feature.INVOICES -> ErrorCode.LIMIT_OF_INVOICES_IS_EXCEEDED
                            else -> throw IllegalStateException("Feature $feature does not have a limit")
                        }
                    )
                )
            } else FeatureResult.Allowed
        } else {
            // This is the plan-denial branch. Several features share UNKNOWN_ERROR, so callers
            // cannot tell them apart by code. CLIENTS and SAVED_ITEMS cannot get here, because
            // isEnabledIn returns true for them.
            FeatureResult.Denied(exception = InvoicelyException(
                when (feature) {
                    Feature.INVOICES -> ErrorCode.INVOICES_NOT_AVAILABLE
                    Feature.BILLS -> ErrorCode.BILLS_NOT_AVAILABLE
                    Feature.ESTIMATES -> ErrorCode.ESTIMATES_NOT_AVAILABLE
                    Feature.RECURRING_INVOICES -> ErrorCode.RECURRING_INVOICES_NOT_AVAILABLE
                    Feature.RECURRING_BILLS -> ErrorCode.RECURRING_BILL_NOT_AVAILABLE
                    Feature.DRANEBEX,
                    Feature.TRACKERS,
                    Feature.STATEMENT_COMMENTS,
                    Feature.CLIENTS,
                    Feature.SAVED_ITEMS,
                    Feature.CREDIT_CARD_PAYMENT,
                    Feature.REMOVE_PDF_BRANDING,
                    Feature.FULL_BUSINESS_BRANDING -> ErrorCode.UNKNOWN_ERROR
                    Feature.CUSTOM_DOMAIN -> ErrorCode.CUSTOM_DOMAIN_NOT_AVAILABLE
                    Feature.EMAIL_RECEIPTS -> ErrorCode.EMAIL_RECEIPTS_NOT_AVAILABLE
                    Feature.CONVERT_ESTIMATE_TO_INVOICE -> ErrorCode.CONVERT_ESTIMATE_TO_INVOICE_NOT_AVAILABLE
                    Feature.EMAIL_REMINDERS -> ErrorCode.EMAIL_REMINDERS_NOT_AVAILABLE
                    Feature.CUSTOM_EMAIL_TEMPLATES -> ErrorCode.UNKNOWN_ERROR
                    Feature.STATEMENT_PDF_ATTACHMENT -> ErrorCode.UNKNOWN_ERROR
                }
            ))
        }
    }

    /**
     * Reads the current subscription once. A null cap means unlimited and yields WithinLimit
     * without counting anything. Example: with invoicesMonthlyLimit 10 and 10 invoices created
     * this month, checkLimit gives LimitReached and this returns true; with 9 invoices it returns
     * false.
     */
    fun isLimitReached(limitedItem: LimitedItem): Boolean {
        val subscription = limitedItemsController.subscriptionStorage.getCurrentSubscriptionInfo().subscription
        val features = subscription.features

        // The null test is done here because checkLimit treats a null limit as reached. This way
        // checkLimit is only called with a real cap.
        val willCheckCondition = when (limitedItem) {
            LimitedItem.INVOICE -> features.invoicesMonthlyLimit != null
            LimitedItem.SAVED_ITEM -> features.totalSavedItems != null
            LimitedItem.CLIENT -> features.totalClients != null
        }
        val status = if (willCheckCondition) when (limitedItem) {
            LimitedItem.INVOICE -> {
                limitedItemsController.checkLimit(
                    limit = subscription.features.invoicesMonthlyLimit,
                    count = limitedItemsController.invoicesDataSource.countOfCreatedStatementsForCurrentMonth()
                )
            }
            // The count is the sum of eight category tables, narrowed to Int after adding. For
            // example, 3 taxes plus 4 items and nothing else gives 7.
            LimitedItem.SAVED_ITEM -> {
                limitedItemsController.checkLimit(
                    limit = subscription.features.totalSavedItems,
                    count = with(limitedItemsController.categoryItemCountUseCase) {
                        (categoryDiscountDataSource.count() +
                                categoryExpenseDataSource.count() +
                                categoryItemDataSource.count() +
                                categoryShippingDataSource.count() +
                                categoryTagDataSource.count() +
                                categoryTaskDataSource.count() +
                                categoryTaxDataSource.count() +
                                categoryTripDataSource.count()).toInt()
                    }
                )
            }
            // Only active clients count toward the cap.
            LimitedItem.CLIENT -> {
                limitedItemsController.checkLimit(
                    limit = subscription.features.totalClients,
                    count = limitedItemsController.clientsDataSource.countOfActiveClients().toInt()
                )
            }
        } else LimitedItemsController.LimitStatus.WithinLimit
        return status == LimitedItemsController.LimitStatus.LimitReached
    }
}
