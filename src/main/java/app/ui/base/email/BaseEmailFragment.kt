/*
 * Builds an email form with To and Bcc recipient fields shown as chips, on top of a
 * BaseEmailViewModel subclass that owns the recipient lists and does the sending. Recipients
 * arrive in two ways: text typed into a field, or a client picked in SelectClientActivity. A
 * picked client's id comes back through onActivityResult to the view model, which emits
 * EmailEvents that the fragment turns into chips. Each recipient is kept both as a chip and as an
 * entry in the view model's emailState lists, and chip close listeners remove the entry again.
 * Observers show toasts for errors and success, and success also finishes the host activity.
 */
package app.ui.base.email

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ViewIds
import app.ui.binding.ChipFormBinding
import app.presentation.home.BaseFragment
import app.invoice.forms.ClearDrawableTouchListener
import app.invoice.forms.EmailChipClickListener
import app.invoice.forms.EmailChipRemoveListener
import app.invoice.forms.EmailExtractor
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.EmailHolder
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.extensions.showToast

abstract class BaseEmailFragment<VM : BaseEmailViewModel> : BaseFragment<ChipFormBinding, VM>() {

    private val validator = EmailExtractor()

    // Returns the view with the given id from the fragment's layout.
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            // A successful result without the client id extra throws IllegalStateException; other
            // result codes are ignored, and so are request codes other than the two below.
            val clientId = data?.getStringExtra("invoicely.extras.select_client.local_id") ?: error("No client id passed")
            when (requestCode) {
                REQUEST_CODE_TO -> viewModel.addToClient(clientId)
                REQUEST_CODE_BCC -> viewModel.addBccClient(clientId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the send action would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_statement_email, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_email, inflater, container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_statement_email_send -> {
                // Clearing focus fires the focus-change listeners set in onViewCreated, so an
                // address still typed in To or Bcc becomes a chip and a list entry before
                // sendEmail reads emailState.
                activity?.currentFocus?.clearFocus()
                (findCachedViewById(ViewIds.emailLabelTo) as TextView).requestFocus()
                viewModel.sendEmail()
                // Returns false even after handling the send action.
                false
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up by id, so this must run after onCreateView has inflated
        // fragment_email.
        with(findCachedViewById(ViewIds.emailTo) as EditText) {
            // The callback given to ClearDrawableTouchListener opens the client picker with
            // REQUEST_CODE_TO, so the picked client returns as a To recipient; nothing happens if
            // the fragment has no context.
            setOnTouchListener(ClearDrawableTouchListener(this) {
                this@BaseEmailFragment.context?.let { context ->
                    SelectClientActivity.newIntent(context, needResult = true).let {
                        this@BaseEmailFragment.startActivityForResult(it, REQUEST_CODE_TO)
                    }
                }
            })
            addTextChangedListener(TextWatcherAdapter(TextWatcherAdapter.Callback {
                addToEmail(it)
            }))
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // When focus leaves, any address still present in the text is extracted; a
                    // null result from extractEmail adds nothing.
                    if (validator.containsEmail((findCachedViewById(ViewIds.emailTo) as EditText).text)) {
                        validator.extractEmail((findCachedViewById(ViewIds.emailTo) as EditText).text, false)
                            ?.let(::addToEmail)
                    }
                }
            }
        }
        with(findCachedViewById(ViewIds.emailBcc) as EditText) {
            addTextChangedListener(TextWatcherAdapter(TextWatcherAdapter.Callback {
                addBccEmail(it)
            }))
            setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    if (validator.containsEmail((findCachedViewById(ViewIds.emailBcc) as EditText).text)) {
                        validator.extractEmail((findCachedViewById(ViewIds.emailBcc) as EditText).text, false)
                            ?.let(::addBccEmail)
                    }
                }
            }
        }
        (findCachedViewById(ViewIds.emailBcc) as EditText).apply {
            // Same picker as for To, but REQUEST_CODE_BCC routes the result to addBccClient.
            setOnTouchListener(ClearDrawableTouchListener(this) {
                this@BaseEmailFragment.context?.let { context ->
                    SelectClientActivity.newIntent(context, needResult = true).let {
                        this@BaseEmailFragment.startActivityForResult(it, REQUEST_CODE_BCC)
                    }
                }
            })
        }
        viewModel.emailEvents.observe(
            viewLifecycleOwner,
            {
                // The view model has already put these holders into emailState, so only chips are
                // created here, which avoids adding the same entry twice.
                it.forEach { event ->
                    when (event) {
                        is BaseEmailViewModel.EmailEvent.To ->
                            addToChip(event.emailHolder)
                        is BaseEmailViewModel.EmailEvent.Bcc ->
                            addBccChip(event.emailHolder)
                    }
                }
            }
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            { message ->
                context?.let { context ->
                    context.showToast(message.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                }
            }
        )
        viewModel.success.observe(
            viewLifecycleOwner,
            {
                // The activity is finished even when there is no context to show the toast.
                context?.let { context ->
                    context.showToast(getString(R.string.email_success_message))
                }
                activity?.finish()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
    }

    /**
     * If emailState holds no value, the chip still appears, but no list records the address.
     */
    private fun addToEmail(email: String) {
        val item = EmailHolder(email = email)
        viewModel.emailState.get()?.to?.add(item)
        addToChip(item)
    }

    private fun addBccEmail(email: String) {
        val item = EmailHolder(email = email)
        viewModel.emailState.get()?.bcc?.add(item)
        addBccChip(item)
    }

    private fun addBccChip(holder: EmailHolder) {
        // Does nothing once the fragment is detached and context is null.
        context?.let { context ->
            val group = findCachedViewById(ViewIds.emailChipGroupBcc) as ChipGroup
            // EmailChipRemoveListener gets this callback so that closing a chip also drops the
            // holder from the bcc list.
            val onRemove: (EmailHolder) -> Unit = {
                viewModel.emailState.get()?.bcc?.remove(it)
            }
            Chip(context).apply {
                // The client's display name wins over the raw address; typed entries have no name,
                // so they show the email.
                text = holder.name ?: holder.email
                setTextColor(ContextCompat.getColor(context, R.color.button_gray))
                isCloseIconVisible = true
                setOnCloseIconClickListener(
                    EmailChipRemoveListener(
                        emailHolder = holder,
                        context = context,
                        chipGroup = group,
                        onRemove = onRemove
                    )
                )
                group.addView(this)
            }
        }
    }

    private fun addToChip(holder: EmailHolder) {
        context?.let { context ->
            val group = findCachedViewById(ViewIds.emailChipGroupTo) as ChipGroup
            val onRemove: (EmailHolder) -> Unit = {
                viewModel.emailState.get()?.to?.remove(it)
            }
            // Falls back to an empty label when the holder has neither a name nor an email.
            val text = holder.name ?: holder.email.orEmpty()
            val clickListener = EmailChipClickListener(
                chipGroup = group,
                onRemove = onRemove,
                emailHolder = holder
            )
            Chip(context).apply {
                setText(text)
                setTextColor(Color.WHITE)
                isCloseIconVisible = true
                setChipBackgroundColorResource(R.color.invoicely_orange)
                setCloseIconTintResource(R.color.white)
                setOnCloseIconClickListener(clickListener)
                group.addView(this)
            }
        }
    }

    /**
     * These codes tell onActivityResult which field opened the picker: 100 routes the result to To
     * and 200 to Bcc.
     */
    private companion object {
        const val REQUEST_CODE_TO = 100
        const val REQUEST_CODE_BCC = 200
    }
}
