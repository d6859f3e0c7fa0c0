package app.presentation.settings.factory

import app.presentation.home.ViewModelHost

// Looks the view model up in the owner's store and creates it with the host's factory when it is missing.
class ViewModelInitializer(private val owner: com.google.android.material.bottomsheet.BottomSheetDialogFragment) : kotlin.Function0<UnitSelectorViewModel> {
    /**
     * The key uses the same prefix and canonical name as the default provider key, so this lookup
     * and a default lookup share one instance.
     */
    override fun invoke(): UnitSelectorViewModel {
        val fac = (owner as ViewModelHost<*>).viewModelFactory
        val vms = owner.viewModelStore
        val canonicalName = UnitSelectorViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        val cls = UnitSelectorViewModel::class.java
        var viewModel = vms.get(key)

        if (cls.isInstance(viewModel)) {
            return viewModel as UnitSelectorViewModel

        } else {
            viewModel = fac.create(cls)
            // A value replaced under the same key is cleared by the store before being dropped.
            vms.put(key, viewModel)
            return viewModel as UnitSelectorViewModel
        }
    }
}
