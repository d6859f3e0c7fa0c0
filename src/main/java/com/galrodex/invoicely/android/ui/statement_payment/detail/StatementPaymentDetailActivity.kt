package com.galrodex.invoicely.android.ui.statement_payment.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.statementdetail.StatementPaymentDetailFragment
import app.presentation.home.BaseActivity
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.ui.binding.AppBarToolbarBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Inject

/**
 * Shows [StatementPaymentDetailFragment] in [R.id.statementPaymentDetailContentFrame] for a
 * payment of a statement; without a payment id it records a new one.
 */
class StatementPaymentDetailActivity : BaseActivity<AppBarToolbarBinding, NoOpViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding is typed to another view model, so the layout is set without it.
        setContentView(R.layout.activity_statement_payment_detail)

        val type = intent.getSerializableExtra(EXTRA_TYPE) as? StatementType
        if (type == null) {
            finish()
            return
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.statementPaymentDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.payment)

        if (savedInstanceState == null) {
            val fragment = StatementPaymentDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                    putString(
                        EXTRA_LOCAL_ID,
                        intent.getStringExtra(EXTRA_LOCAL_ID)
                    )
                    putString(
                        EXTRA_STATEMENT_HASH,
                        intent.getStringExtra(EXTRA_STATEMENT_HASH)
                    )
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementPaymentDetailContentFrame, fragment, "invoicely.tags.statement_payment_detail")
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        // The keys StatementPaymentDetailFragment reads its arguments under.
        private const val EXTRA_LOCAL_ID = "invoicely.extras.statement_payment.local_id"
        private const val EXTRA_STATEMENT_HASH = "invoicely.extras.statement_payment.statement_hash"
        private const val EXTRA_TYPE = "invoicely.extras.statement_payment.type"
    }
}
