package app.clients;

import com.galrodex.invoicely.android.data.repository.BusinessRepository;

import app.auth.BusinessStorage;

/**
 * Each get() call pulls fresh values from both providers, so instance sharing depends on how those
 * providers are scoped.
 */
public final class BusinessPresenterFactory implements o0.a.a<BusinessEntityBehavior> {

  public final o0.a.a<BusinessRepository> businessRepository;
  public final o0.a.a<BusinessStorage> coordinator;

  public BusinessPresenterFactory(
      o0.a.a<BusinessRepository> businessRepository, o0.a.a<BusinessStorage> coordinator) {
    this.businessRepository = businessRepository;
    this.coordinator = coordinator;
  }

  @Override
  public BusinessEntityBehavior get() {
    // Argument order must match the BusinessEntityBehavior constructor: repository first, then
    // storage.
    return new BusinessEntityBehavior(businessRepository.get(), coordinator.get());
  }
}
