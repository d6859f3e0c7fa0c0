/*
 * Edits one default note or e-mail template, chosen by the TemplateEmailType in the launching
 * intent; without it, the screen closes. On first creation the view model registers the editor for
 * that type, and then the fragment is added with the type as its argument. Save runs
 * TemplateEmailSaveFunction in the view model's scope. Error and message streams become top
 * toasts.
 */
package com.galrodex.invoicely.android.ui.business_settings.notes_and_emails.template

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.bramenix.template.TemplateEmailType
import app.di.settings.TemplateEmailEditorViewModel
import app.di.settings.TemplateEmailFragment
import app.di.settings.TemplateEmailSaveFunction
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.AppBarBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject

/**
 * Shows [TemplateEmailFragment] in [R.id.templateEmailContentFrame] for one default note or
 * e-mail template; [TemplateEmailEditorViewModel] registers the editor it works on.
 */
class TemplateEmailActivity : BaseActivity<AppBarBinding, TemplateEmailEditorViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<TemplateEmailEditorViewModel>

    override val viewModel: TemplateEmailEditorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TemplateEmailEditorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_template_email)

        // The safe cast makes a missing or mistyped extra null, which closes the screen before the
        // toolbar or fragment is set up.
        val type = intent.getSerializableExtra("invoicely.extras.template_type") as? TemplateEmailType
        if (type == null) {
            finish()
            return
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.templateEmailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // error emits objects whose message is shown; message emits plain text.
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            // Skipped on recreation: the view model instance outlives it, and the restored
            // fragment is reused.
            viewModel.createEditor(type)
            val fragment = TemplateEmailFragment().apply {
                // The fragment reads its own argument key, which differs from the intent's
                // "template_type" key.
                arguments = Bundle().apply { putSerializable("invoicely.extras.template.type", type) }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.templateEmailContentFrame, fragment, "invoicely.tags.template_email")
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings_save_changes, menu)
        // The superclass's result decides whether the menu shows.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_settings_save -> {
                // Inside launch, this is the coroutine's scope, which is handed to the save
                // function.
                viewModel.viewModelScope.launch { TemplateEmailSaveFunction(viewModel).invoke(this) }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
