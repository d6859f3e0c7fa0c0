/*
 * Holds the state of one statement's comment list: a loading flag, edit mode, whether editing is
 * offered, one-off error events and a diffed list of rows. loadData fetches comments in
 * viewModelScope and reports errors. submitItems replaces the rows and recomputes editability, and
 * updateItemsEditMode rebuilds the rows for the current mode. type and statementHash must be set
 * before reload or the delete action reads them.
 */
package app.statement.comment.presenter

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory
import kotlinx.coroutines.launch

class StatementCommentListViewModel(
        val commentRepositoryFactory: StatementCommentRepositoryFactory,
        val schedulerProvider: SchedulerProvider,
        val errorMessageFactory: ErrorMessageFactory,
        val dateTimeFormatter: DateFormatters,
        val lockedFeatureController: FeatureController
) : BaseViewModel() {

    lateinit var type: StatementType
    lateinit var statementHash: String

    val loadingState = ObservableBoolean(false)
    private val editableData = MutableLiveData<Boolean>()
    val editable: LiveData<Boolean> = editableData
    val editModeData = MutableLiveData(false)
    val editModeActivated: LiveData<Boolean> = editModeData
    val errorEvents = SingleLiveEvent<ErrorMessage>()
    val errors: LiveData<ErrorMessage> = errorEvents

    val itemsData = ObservableDiffList(ItemDiffCallback, true)
    val items: List<StatementCommentItem> = itemsData

    override fun onCleared() {
        lockedFeatureController.stop()
        super.onCleared()
    }

    fun reload() {
        loadData(type, statementHash)
    }

    fun loadData(statementType: StatementType, statementHash: String) {
        // Returns early while a fetch is running; reload and pull to refresh come through here
        // too.
        if (loadingState.get()) return

        viewModelScope.launch {
            loadingState.set(true)

            try {
                commentRepositoryFactory.createRepository(statementType).fetch(statementHash)
            } catch (e:Throwable){
                // A FEATURE_NOT_ALLOWED failure is dropped without notice; any other error becomes
                // an error event for the view.
                if (errorMessageFactory.create(e).errorCode != ErrorCode.FEATURE_NOT_ALLOWED) {
                    errorEvents.postValue(errorMessageFactory.create(e) )
                }
            }

            // Reached after success and after any caught throwable, so the flag clears in both
            // cases.
            loadingState.set(false)
        }
    }

    fun submitItems(items: List<StatementCommentItem>) {
        itemsData.setItems(items)
        // Editing is offered only for a non-empty list; because of postValue, observers see the
        // new value on a later main-thread pass.
        editableData.postValue(itemsData.isNotEmpty())
    }

    fun updateItemsEditMode() {
        val sourceItems = items
        val updatedItems = ArrayList<StatementCommentItem>(sourceItems.size)
        sourceItems.forEach {
            // Every row is copied with the current mode and with selected reset; for example,
            // three rows with one selected become three unselected rows in edit mode.
            val editMode = editModeData.value ?: false
            updatedItems.add(it.copy(selected = false, editMode = editMode))
        }
        submitItems(updatedItems)
    }

    private object ItemDiffCallback : DiffUtil.ItemCallback<StatementCommentItem>() {

        /**
         * Identity is the comment id, while content equality compares every field, including
         * selected and editMode, so toggling a selection counts as a changed row.
         */
        override fun areItemsTheSame(oldItem: StatementCommentItem, newItem: StatementCommentItem) =
                oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: StatementCommentItem, newItem: StatementCommentItem) =
                oldItem == newItem
    }
}
