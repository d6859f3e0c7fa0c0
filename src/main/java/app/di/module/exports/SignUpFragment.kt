/*
 * Builds the sign-up screen: a create-business button that calls hideKeyboard and asks
 * SignUpViewModel to sign up, a toast for each error the view model emits, and a terms-and-privacy
 * checkbox whose underlined titles open web pages. Views are found through findCachedViewById,
 * which keeps them in viewCache until onDestroyView calls onCleanup, so a recreated view hierarchy
 * is searched afresh.
 */
package app.di.module.exports

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.hideKeyboard
import app.ui.binding.SignUpFormBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject

class SignUpFragment : BaseFragment<SignUpFormBinding, SignUpViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<SignUpViewModel>
    /**
     * Created on first access, so viewModelFactory must be injected before anything reads
     * viewModel.
     */
    override val viewModel: SignUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
    }

    // Views looked up by id, cleared in onCleanup()
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_sign_up, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (findCachedViewById(ViewIds.createBusinessButton) as Button).setOnClickListener { v ->
            v.hideKeyboard()
            viewModel.signUp()
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a new one is
        // added when the view is recreated.
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorToast(it.message)
        }

        // Titles are wrapped in underline tags before going into the hint format string;
        // Html.fromHtml draws them underlined and drops the tags, so the shown text holds the
        // plain titles that the touch listener searches for.
        val termsStr = StringBuilder()
            .append("<u>")
            .append(getString(R.string.sign_up_tos))
            .append("</u>")
            .toString()
        val privacyStr = StringBuilder()
            .append("<u>")
            .append(getString(R.string.sign_up_privacy))
            .append("</u>")
            .toString()
        val infoText = getString(R.string.sign_up_tos_hint, termsStr, privacyStr)
        (findCachedViewById(ViewIds.termsAndPrivacyCheckedTextView) as AppCompatCheckBox?)?.text =
            Html.fromHtml(infoText)
        // Opens the terms or privacy page when its underlined text is tapped
        (findCachedViewById(ViewIds.termsAndPrivacyCheckedTextView) as AppCompatCheckBox?)
            ?.setOnTouchListener { v, event ->
                val tosString = getString(R.string.sign_up_tos)
                val tosLength = tosString.length
                val privacyString = getString(R.string.sign_up_privacy)
                val privacyLength = privacyString.length

                val widget: TextView = v as TextView
                val text: CharSequence = widget.text

                val tasIndex = text.indexOf(tosString)
                val ppIndex = text.indexOf(privacyString)

                // Maps the touch point to a character offset; with a five-character terms title at
                // index 11, offsets 11 through 16 count as a terms tap.
                val offset = widget.getOffsetForPosition(event.x, event.y)
                if (offset in tasIndex..(tasIndex + tosLength)) {
                    // Only the finger lift opens the page, so one tap starts one activity, while
                    // returning true for every event inside a title consumes it and the checkbox
                    // is not toggled.
                    if (event.action == MotionEvent.ACTION_UP) {
                        val uri = Uri.parse(getString(R.string.tos_url))
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    return@setOnTouchListener true
                } else if (offset in ppIndex..(ppIndex + privacyLength)) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        val uri = Uri.parse(getString(R.string.privacy_policy_url))
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    return@setOnTouchListener true
                } else {
                    // Touches outside both titles fall through to the checkbox's normal handling.
                    return@setOnTouchListener false
                }
            }
    }

    /**
     * Returns null while the fragment has no view; a lookup that finds nothing is stored as null
     * and so is repeated on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cached = cache[id]
        if (cached == null) {
            val root = view ?: return null
            cached = root.findViewById(id)
            cache[id] = cached
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is destroyed keeps views of the old hierarchy from being
        // returned once onCreateView runs again.
        onCleanup()
    }

    override fun onCleanup() {
        viewCache?.clear()
    }
}
