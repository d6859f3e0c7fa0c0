/*
 * Dialog fragment base that only injects its dependencies before the rest of creation.
 */
package app.presentation.home

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragmentActivity<B : ViewDataBinding, VM : ViewModel> : DialogFragment(), ViewModelHost<VM> {
    /**
     * Never assigned here, so reading it before a subclass sets it throws.
     */
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
