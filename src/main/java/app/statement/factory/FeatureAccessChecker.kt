package app.statement.factory

import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.remote.InvoicelyException

class FeatureAccessChecker(
    val limitedItemsController: LimitedItemsController,
    val featureController: FeatureController
) {

    /**
     * Access is checked in two stages: the plan must enable the feature, then any count limit tied
     * to it must not be reached. The two error-code tables below are separate, so a plan-disabled
     * feature never yields a limit error.
     */
    fun checkAccess(feature: Feature): FeatureResult {
        // Check if the feature is allowed to be used at all (in the user's Subscription Plan)
        return if (featureController.isFeatureEnabled(feature)) {
            // Check if the feature's limit (if any) has been reached
            val limitReached = when (feature) {
                Feature.STATEMENT_BILLING_ENABLED,
                Feature.STATEMENT_ESTIMATES_ENABLED,
                Feature.STATEMENT_RECURRING_INVOICES_ENABLED,
                Feature.STATEMENT_RECURRING_BILLS_ENABLED,
                Feature.PAYMENT_INTEGRATION_ENABLED,
                Feature.TRACKING_ENABLED,
                Feature.CUSTOM_DOMAIN_ENABLED,
                Feature.STATEMENT_COMMENTS_ENABLED,
                Feature.STATEMENT_SECURING_PAYMENTS_ENABLED,
                Feature.EMAIL_RECEIPTS_ENABLED,
                Feature.REMOVE_VFI_PDF_BRANDING_ENABLED,
                Feature.CUSTOM_DOMAIN_FOR_CLIENT_LINKS_ENABLED,
                Feature.EMAIL_REMINDERS_ENABLED,
                Feature.CUSTOM_EMAIL_TEMPLATES_ENABLED,
                Feature.STATEMENT_PDF_ATTACHMENTS_ENABLED -> false
                Feature.SAVED_ITEM_LIMIT_ENABLED -> isLimitReached(LimitedItem.SAVED_ITEM)
                Feature.CLIENT_LIMIT_ENABLED -> isLimitReached(LimitedItem.CLIENT)
                Feature.STATEMENT_INVOICING_ENABLED,
                Feature.CONVERT_ESTIMATE_TO_INVOICE_ENABLED -> isLimitReached(LimitedItem.INVOICE)
            }
            // Only saved items, clients and invoicing map to a limit error code.
            // CONVERT_ESTIMATE_TO_INVOICE_ENABLED also checks the invoice limit, so reaching it
            // lands in the else branch and throws.
            if (limitReached) {
                FeatureResult.Error(
                    InvoicelyException(
                        errorCode = when (feature) {
                            Feature.SAVED_ITEM_LIMIT_ENABLED -> ErrorCode.LIMIT_OF_SAVED_ITEMS_IS_EXCEEDED
                            Feature.CLIENT_LIMIT_ENABLED -> ErrorCode.LIMIT_OF_CLIENTS_IS_EXCEEDED
                            Feature.STATEMENT_INVOICING_ENABLED -> ErrorCode.LIMIT_OF_INVOICES_IS_EXCEEDED
                            else -> throw IllegalStateException("Feature $feature does not have a limit")
                        }
                    )
                )
            } else FeatureResult.Allowed
        } else {
            FeatureResult.Error(exception = InvoicelyException(
                when (feature) {
                    Feature.STATEMENT_INVOICING_ENABLED -> ErrorCode.INVOICES_NOT_AVAILABLE
                    Feature.STATEMENT_BILLING_ENABLED -> ErrorCode.BILLS_NOT_AVAILABLE
                    Feature.STATEMENT_ESTIMATES_ENABLED -> ErrorCode.ESTIMATES_NOT_AVAILABLE
                    Feature.STATEMENT_RECURRING_INVOICES_ENABLED -> ErrorCode.RECURRING_INVOICES_NOT_AVAILABLE
                    Feature.STATEMENT_RECURRING_BILLS_ENABLED -> ErrorCode.RECURRING_BILL_NOT_AVAILABLE
                    // These features share UNKNOWN_ERROR when the plan disables them, so the
                    // caller cannot tell them apart by code.
                    Feature.PAYMENT_INTEGRATION_ENABLED,
                    Feature.TRACKING_ENABLED,
                    Feature.STATEMENT_COMMENTS_ENABLED,
                    Feature.CLIENT_LIMIT_ENABLED,
                    Feature.SAVED_ITEM_LIMIT_ENABLED,
                    Feature.STATEMENT_SECURING_PAYMENTS_ENABLED,
                    Feature.REMOVE_VFI_PDF_BRANDING_ENABLED,
                    Feature.CUSTOM_DOMAIN_FOR_CLIENT_LINKS_ENABLED -> ErrorCode.UNKNOWN_ERROR
                    Feature.CUSTOM_DOMAIN_ENABLED -> ErrorCode.CUSTOM_DOMAIN_NOT_AVAILABLE
                    Feature.EMAIL_RECEIPTS_ENABLED -> ErrorCode.EMAIL_RECEIPTS_NOT_AVAILABLE
                    Feature.CONVERT_ESTIMATE_TO_INVOICE_ENABLED -> ErrorCode.CONVERT_ESTIMATE_TO_INVOICE_NOT_AVAILABLE
                    Feature.EMAIL_REMINDERS_ENABLED -> ErrorCode.EMAIL_REMINDERS_NOT_AVAILABLE
                    Feature.CUSTOM_EMAIL_TEMPLATES_ENABLED -> ErrorCode.UNKNOWN_ERROR
                    Feature.STATEMENT_PDF_ATTACHMENTS_ENABLED -> ErrorCode.UNKNOWN_ERROR
                }
            ))
        }
    }

    /**
     * A null limit on the plan means no limit, so the count is never queried and the result is
     * within limit. This differs from checkLimit, which treats a null limit as reached.
     */
    fun isLimitReached(limitedItem: LimitedItem): Boolean {
        val subscription = limitedItemsController.subscriptionStorage.currentSubscriptionInfo.subscription
        val features = subscription.features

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
            LimitedItem.SAVED_ITEM -> {
                // Saved items are the sum across all eight categories, so one shared limit covers
                // them all. For example, 3 taxes and 2 items count as 5 against totalSavedItems.
                limitedItemsController.checkLimit(
                    limit = subscription.features.totalSavedItems,
                    count = with(limitedItemsController.categoryItemCountUseCase) {
                        (discounts.count() +
                                expenses.count() +
                                items.count() +
                                shippings.count() +
                                tags.count() +
                                tasks.count() +
                                taxes.count() +
                                trips.count()).toInt()
                    }
                )
            }
            LimitedItem.CLIENT -> {
                limitedItemsController.checkLimit(
                    limit = subscription.features.totalClients,
                    count = limitedItemsController.clientsDataSource.countOfActiveClients().toInt()
                )
            }
        } else LimitedItemsController.LimitStatus.WithinLimit
        // Only LimitReached gives true; the unchecked case is WithinLimit and so gives false.
        return status == LimitedItemsController.LimitStatus.LimitReached
    }
}
