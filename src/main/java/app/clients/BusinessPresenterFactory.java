/*
 * Builds a new BusinessEntityBehavior on every get() call from a BusinessRepository and a
 * BusinessStorage, both pulled from their providers when get() runs rather than at construction.
 */
package app.clients;

import com.galrodex.invoicely.android.data.repository.BusinessRepository;

import app.auth.BusinessStorage;

public final class BusinessPresenterFactory implements javax.inject.Provider<BusinessEntityBehavior> {

  public final javax.inject.Provider<BusinessRepository> businessRepository;
  public final javax.inject.Provider<BusinessStorage> coordinator;

  public BusinessPresenterFactory(
      javax.inject.Provider<BusinessRepository> businessRepository, javax.inject.Provider<BusinessStorage> coordinator) {
    this.businessRepository = businessRepository;
    this.coordinator = coordinator;
  }

  @Override
  public BusinessEntityBehavior get() {
    // Arguments are evaluated left to right, so the repository provider is asked first; a null
    // provider passed to the constructor fails only here, with a NullPointerException.
    return new BusinessEntityBehavior(businessRepository.get(), coordinator.get());
  }
}
