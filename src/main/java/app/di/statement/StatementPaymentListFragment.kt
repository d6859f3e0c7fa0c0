/*
 * Shows a statement's payments in a refreshable list and drives its options menu from view model
 * state. onCreate stores the argument type and hash on the view model, subscribes that statement's
 * comment stream through PaymentSorter and PaymentItemMapper to PaymentListConsumer on the main
 * thread, then calls loadData. onViewCreated binds viewModel.itemList to the adapter and observes
 * loading, processing, error and PDF events. Row buttons reach openReceiptEmail, which checks
 * feature access first.
 */
package app.di.statement

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.openPdf
import app.extensions.showToast
import app.ui.binding.InvoiceDetailBinding
import app.ui.binding.RefreshableListBindingBase
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.statement.factory.FeatureResult
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.statement_payment.email.ReceiptEmailActivity
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import javax.inject.Inject

class StatementPaymentListFragment : BaseFragment<RefreshableListBindingBase, StatementPaymentListViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementPaymentListViewModel>

    /**
     * Built on first access by ViewModelLazyInitializer, which reads viewModelFactory, so
     * injection must be done before onCreate first touches viewModel.
     */
    override val viewModel: StatementPaymentListViewModel by lazy(ViewModelLazyInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        val type = arguments?.getSerializable("invoicely.extras.statement_payment.type") as? StatementType
        val hash = arguments?.getString("invoicely.extras.statement_payment.hash")

        // A missing argument, or a type value that is not a StatementType (the as? cast yields
        // null), aborts creation.
        if (type == null || hash == null) {
            throw IllegalStateException("No statement type or hash passed")
        }

        // type and hash are stored before loadData. The refresh listener later reloads from
        // viewModel.type and statementHash rather than from the arguments.
        viewModel.type = type
        viewModel.statementHash = hash
        // The statement's own currency wins; only when it is null does the settings default go to
        // PaymentItemMapper.
        val currency = viewModel.statementRepositoryFactory.createRepository(type).byLocalId(hash).currency
                ?: viewModel.settingsRepository.byLocalId().defaultCurrency
        // A recreated fragment clears the surviving view model's subscription before adding its own.
        viewModel.disposables.clear()
        viewModel.disposables.add(
            viewModel.commentRepositoryFactory.createRepository(type).allByStatementHash(hash)
                .map(PaymentSorter)
                .map(PaymentItemMapper(viewModel, currency))
                .observeOn(viewModel.schedulerProvider.mainThread())
                .subscribe(PaymentListConsumer(viewModel)))
        viewModel.loadData(type, hash)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(R.layout.fragment_statement_payment_list, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.statementPaymentRecyclerView)?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Rows come from viewModel.itemList; the configurator adds its handlers to the row
            // type before that type is mapped.
            val itemAdapter = LastAdapter(viewModel.itemList, 6, true)
            val configurator = PaymentItemAdapterConfigurator(this@StatementPaymentListFragment)
            val paymentItemType = Type<InvoiceDetailBinding>(R.layout.item_statement_payment, null)
            configurator.invoke(paymentItemType)
            itemAdapter.map(StatementPaymentItem::class.java, paymentItemType)
            adapter = itemAdapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.statementPaymentSwipeToRefresh)?.setOnRefreshListener {
            viewModel.loadData(viewModel.type, viewModel.statementHash)
        }

        // Each change to processing or loading invalidates the menu so onCreateOptionsMenu reruns
        // with the new values.
        viewModel.processing.observe(viewLifecycleOwner, OptionsMenuObserver(this))

        viewModel.loading.observe(viewLifecycleOwner, OptionsMenuObserver(this))

        // Errors show as a toast at the top centre; nothing is shown while the fragment has no
        // context.
        viewModel.errorEvents.observe(viewLifecycleOwner, Observer {
            context?.showToast(it!!.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        })

        viewModel.pdfDownloadUris.observe(viewLifecycleOwner, Observer {
            context?.openPdf(it!!)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // No menu unless loading is true; processing then picks, with false or null choosing the
        // deactivated one. Example: loading true, processing null inflates the deactivated menu.
        if (viewModel.loading.value == true) {
            if (viewModel.processing.value == true) {
                inflater.inflate(R.menu.menu_statement_comment_edit_mode_activated, menu)
            } else {
                inflater.inflate(R.menu.menu_statement_comment_edit_mode_deactivated, menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_statement_comment_edit ->
                viewModel.enableCommentEditMode()

            R.id.action_statement_comment_cancel ->
                viewModel.cancelCommentEditMode()

            R.id.action_statement_comment_delete ->
                viewModel.deleteCommentsBulk()
        }

        // Returns false even for handled ids, so the selection is not reported as consumed.
        return false
    }

    fun openReceiptEmail(item: StatementPaymentItem) {

        // The when yields true only for Allowed; Denied posts an error event when it carries an
        // exception and yields false, which returns early below.
        when (val result = viewModel.addNewItemUseCase.checkAccess(Feature.EMAIL_RECEIPTS)) {
            FeatureResult.Allowed -> true

            is FeatureResult.Denied -> {
                result.exception?.let { viewModel.errorEvents.postValue(viewModel.errorMessageFactory.create(it)) }
                false
            }
        }.let {
            if (!it) return
        }

        val ctx = context ?: return
        // The type is read again from the arguments, not from viewModel.type; without it nothing
        // is started.
        val type = arguments?.getSerializable("invoicely.extras.statement_payment.type") as? StatementType
                ?: return

        val intent = Intent(ctx, ReceiptEmailActivity::class.java)
        // The email screen gets the payment id, and the statement type under the same key this
        // fragment reads.
        intent.putExtra("invoicely.extras.statement_payment.payment_id", item.id)
        intent.putExtra("invoicely.extras.statement_payment.type", type)
        startActivity(intent)
    }
}
