/*
 * An abstract activity whose onCreate builds, in code, a toolbar above a content frame and
 * installs the toolbar as the action bar with an Up arrow. Pressing Up goes through the back-press
 * dispatcher. Its view model is a NoOpViewModel made by the injected factory on first access. The
 * lateinit factory must be injected before viewModel is read; reading it earlier throws.
 */
package app.core.client.android.ui.base.editor

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.BaseActivity
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R
import javax.inject.Inject

/**
 * Host for one settings or editor fragment: a toolbar with Up over the
 * [R.id.statementSettingsContentFrame] container. No layout file backs it, so the two views are
 * built here; subclasses set the title and put their fragment into the container.
 */
abstract class BaseEditorActivity : BaseActivity<Nothing, NoOpViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        // The fixed id lets subclasses add their fragment to this frame, and lets the
        // FragmentManager put a restored fragment back into it after the activity is recreated.
        val contentFrame = FrameLayout(this).apply { id = R.id.statementSettingsContentFrame }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 makes the frame take all the height the toolbar leaves.
            addView(contentFrame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // supportActionBar exists only after setSupportActionBar, so the Up flag is set after that
        // call.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up leaves the screen the same way as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
