/*
 * Assembles a SubscriptionPlanDetailViewModel from seven providers: users, subscription storage,
 * an item listener, error messages, feature-info mapping, purchasing and Resources. Dependencies
 * are fetched only inside get(), with one call to each provider, and every call produces a new
 * view model.
 */
package app.presentation.user;

import android.content.res.Resources;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.UserRepository;

import app.auth.ItemListener;
import app.subscription.FeatureInfoMapper;
import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;

import javax.inject.Provider;

/**
 * Supplies SubscriptionPlanDetailViewModel; field names differ from their types, so SubscriptionStorage,
 * ItemListener and PurchaseManager sit under user-named fields.
 */
public final class UserPresenterFactory implements Provider<SubscriptionPlanDetailViewModel> {
  public final Provider<UserRepository> userRepository;

  public final Provider<ItemListener> userSession;

  public final Provider<PurchaseManager> userPreferences;

  public final Provider<SubscriptionStorage> userAvatarLoader;

  /**
   * userMapper supplies FeatureInfoMapper.
   */
  public final Provider<FeatureInfoMapper> userMapper;

  public final Provider<ErrorMessageFactory> errorMessageFactory;

  public final Provider<Resources> resources;

  /**
   * Parameters arrive in a different order from the field declarations, and the view model
   * receives them in this same parameter order.
   */
  public UserPresenterFactory(Provider<UserRepository> userRepository, Provider<SubscriptionStorage> userAvatarLoader, Provider<ItemListener> userSession, Provider<ErrorMessageFactory> errorMessageFactory, Provider<FeatureInfoMapper> userMapper, Provider<PurchaseManager> userPreferences, Provider<Resources> resources) {
    this.userRepository = userRepository;
    this.userAvatarLoader = userAvatarLoader;
    this.userSession = userSession;
    this.errorMessageFactory = errorMessageFactory;
    this.userMapper = userMapper;
    this.userPreferences = userPreferences;
    this.resources = resources;
  }

  @Override
  public SubscriptionPlanDetailViewModel get() {
    // Argument order: user repository, subscription storage, item listener, error messages,
    // feature-info mapper, purchase manager, then Resources.
    return new SubscriptionPlanDetailViewModel(userRepository.get(), userAvatarLoader.get(), userSession.get(), errorMessageFactory.get(), userMapper.get(), userPreferences.get(), resources.get());
  }
}
