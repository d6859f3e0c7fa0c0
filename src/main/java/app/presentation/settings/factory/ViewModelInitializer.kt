package app.presentation.settings.factory

import app.presentation.home.ViewModelHost

// Looks the view model up in the owner's store and creates it with the host's factory when it is missing.
class ViewModelInitializer(private val owner: e.e.a.c.s.d) : kotlin.Function0<UnitSelectorViewModel> {
    /**
     * The key uses the same prefix and canonical name as the default provider key, so this lookup
     * and a default lookup share one instance.
     */
    override fun invoke(): UnitSelectorViewModel {
        val fac = (owner as ViewModelHost).viewModelFactory
        val vms = owner.k()
        val canonicalName = UnitSelectorViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        val cls = UnitSelectorViewModel::class.java
        var viewModel = vms.a[key]

        if (cls.isInstance(viewModel)) {
            return viewModel as UnitSelectorViewModel

        } else {
            // Factories of this type also receive the key; any other factory is given only the
            // class.
            viewModel = if (fac is l0.o.x) {
                fac.a(key, cls)
            } else {
                fac.a(cls)
            }
            val oldViewModel = vms.a.put(key, viewModel)
            // A value replaced under the same key has d() called on it before being dropped.
            if (oldViewModel != null) {
                oldViewModel.d()
            }
            return viewModel as UnitSelectorViewModel
        }
    }
}
