/*
 * Implements the restore callback while holding the plan detail view model.
 */
package app.presentation.user

import app.subscription.DisabledPurchaseManager

class PlanDetailCallbacks(val viewModel: SubscriptionPlanDetailViewModel) : DisabledPurchaseManager.RestoreCallback
