/*
 * Keeps a loaded account beside an edited copy, publishes the copy and a busy flag through
 * BehaviorSubjects, and runs save and delete through UserRepository. loadAccount must come first,
 * because the setters, publishState and save all read lateinit fields. save and delete turn any
 * thrown error into a Result.
 */
package app.account.editor

import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.remote.InvoicelyException
import com.galrodex.invoicely.android.data.repository.UserRepository
import com.galrodex.invoicely.android.data.toAccountDto
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AccountEditor(
    private val userRepository: UserRepository,
    private val errorMessageFactory: ErrorMessageFactory
) {

    /**
     * Both fields hold immutable data class values, so edits replace dirty with a copy and
     * original stays as it was loaded.
     */
    private lateinit var original: AccountDto
    lateinit var dirty: AccountDto
    var changed: Boolean = false

    private val stateSubject: BehaviorSubject<AccountDto> = BehaviorSubject.create()
    val states: Observable<AccountDto> = stateSubject

    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val loadingStates: Observable<Boolean> = loadingSubject

    val currentPassword: String
        get() = dirty.currentPassword

    val newPassword: String
        get() = dirty.newPassword

    fun loadAccount(client: AccountDto) {
        original = client
        dirty = original.copy()
        publishState()
    }

    fun setCurrentPassword(value: String) {
        dirty = dirty.copy(currentPassword = value)
        publishState()
    }

    fun setNewPassword(value: String) {
        dirty = dirty.copy(newPassword = value)
        publishState()
    }

    fun setConfirmNewPassword(value: String) {
        dirty = dirty.copy(confirmNewPassword = value)
        publishState()
    }

    /**
     * Comparison uses data class equality, so setting a field back to its loaded value makes
     * changed false again.
     */
    fun publishState() {
        changed = original != dirty
        stateSubject.onNext(if (changed) dirty else original)
    }

    suspend fun save(): Result {
        // A request is already running
        if (loadingSubject.value == true) return Result.Loading

        // Before any request the subject holds no value, so the guard above lets the first call
        // through.
        loadingSubject.onNext(true)

        val result: Result = try {
            // The password change runs only when one of the two password fields is filled. For
            // example, new "b" with confirm "c" throws the mismatch error, which the catch below
            // returns as Result.Error.
            if (currentPassword.isNotEmpty() || newPassword.isNotEmpty()) {
                if (newPassword != dirty.confirmNewPassword) {
                    throw InvoicelyException(ErrorCode.CONFIRM_PASSWORD_MISMATCH)
                }

                userRepository.changeCurrentUserPassword(currentPassword, newPassword)

                // The fields are cleared after a successful change, so the dirty copy sent to
                // editCurrentUser carries empty passwords.
                setCurrentPassword("")
                setNewPassword("")
                setConfirmNewPassword("")
                publishState()
            }

            val account = userRepository.editCurrentUser(dirty).toAccountDto()

            Result.Success(account)

        } catch (throwable: Throwable) {
            Result.Error(errorMessageFactory.create(throwable))
        }
        // This line is reached on both the success and the error path, so the busy flag is always
        // reset.
        loadingSubject.onNext(false)
        return result
    }

    suspend fun delete(): Result {
        // A request is already running
        if (loadingSubject.value == true) return Result.Loading

        loadingSubject.onNext(true)

        val result: Result = try {
            userRepository.deleteCurrentAccount()
            Result.Deleted
        } catch (throwable: Throwable) {
            Result.Error(errorMessageFactory.create(throwable))
        }
        loadingSubject.onNext(false)
        return result
    }

    /**
     * Loading means the call was refused because another request was still running.
     */
    sealed class Result {
        object Loading : Result()
        object Deleted : Result()
        data class Success(val client: AccountDto) : Result()
        data class Error(val errorMessage: ErrorMessage) : Result()
    }
}
