/*
 * Assembles a MoreViewModel from five injected providers and resolves them only when get() runs,
 * so constructing the factory creates no dependencies.
 */
package app.presentation.appearance;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.local.AppNightModeStorage;

import app.auth.AuthStateHolder;
import app.auth.UserStorage;
import app.core.schedulers.SchedulerProvider;

import javax.inject.Provider;

public final class AppearancePresenterFactory implements Provider<MoreViewModel> {
  /**
   * This field supplies AuthStateHolder, while appThemeController supplies UserStorage and
   * appRouter supplies SchedulerProvider.
   */
  public final Provider<AuthStateHolder> appThemeManager;

  public final Provider<Resources> resources;

  public final Provider<UserStorage> appThemeController;

  public final Provider<SchedulerProvider> appRouter;

  public final Provider<AppNightModeStorage> nightModeStorage;

  /**
   * Parameters put nightModeStorage before appRouter, the reverse of the field order, so wiring
   * code must follow this signature.
   */
  public AppearancePresenterFactory(Provider<AuthStateHolder> appThemeManager, Provider<Resources> resources, Provider<UserStorage> appThemeController, Provider<AppNightModeStorage> nightModeStorage, Provider<SchedulerProvider> appRouter) {
    this.appThemeManager = appThemeManager;
    this.resources = resources;
    this.appThemeController = appThemeController;
    this.nightModeStorage = nightModeStorage;
    this.appRouter = appRouter;
  }

  @Override
  public MoreViewModel get() {
    // Arguments go in this order: auth state, resources, user storage, night-mode storage, then
    // schedulers.
    return new MoreViewModel(appThemeManager.get(), resources.get(), appThemeController.get(), nightModeStorage.get(), appRouter.get());
  }
}
