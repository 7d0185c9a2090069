/*
 * Drives a credentials registration form. Four LiveData inputs feed one validation pass, whose
 * result is mapped into per-field outputs, password rule flags and a next-button flag. Separately,
 * a submit event or a debounced repeat email triggers a store lookup, but only once the repeat
 * email equals the email and passes a format regex. Each lookup state is also written into the
 * shared lceController, whose loading value feeds back into the next-button flag. The lookup runs
 * only while observeEmailAlreadyExist is collected.
 */
package org.evvoto.chat.flow.unauthenticated.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.combineLatest
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.mergeWith
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.entities.ValidationError
import org.evvoto.chat.core.interactors.CredentialsForm
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractor
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.presenters.ValidationPresenter

@OptIn(ExperimentalCoroutinesApi::class)
class RegisterCredentialsExecutor(
    private val validationPresenter: ValidationPresenter,
    private val registerCredentialsInteractor: RegisterCredentialsInteractor,
    private val emailRegisterStore: Store<String, Boolean>,
) : MergedLceModel {

    /**
     * registerValidatedForm casts these by index in this order, so the order passed to
     * combineLatest must match CredentialsForm's parameter order.
     */
    val emailInput = MutableLiveData<String>()
    val emailRepeatInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()
    val passwordRepeatInput = MutableLiveData<String>()

    /**
     * Shared state: observeEmailAlreadyExist writes lookup states here, and mergedLce and
     * lookupLoading read from it.
     */
    val lceController: MutableLce<Any> = MutableLce.create()

    private val lookupLoading = lceController.loading.mergeWithValue(false)

    override val mergedLce = MergedLce(lceController)

    /**
     * With the default zero replay, a submit emitted while nothing collects
     * validateEmailAlreadyExist is lost.
     */
    val submitEvents = MutableSharedFlow<Unit>()

    /**
     * Emits only after the repeat email has been unchanged for 800 ms, so each keystroke does not
     * start a lookup.
     */
    private val debouncedEmail = emailRepeatInput.asFlow().debounce(800L)

    val registerValidatedForm = combineLatest(
        emailInput, emailRepeatInput, passwordInput, passwordRepeatInput
    ) { inputs ->
        registerCredentialsInteractor.validateCredentials(
            CredentialsForm(
                inputs[0] as String,
                inputs[1] as String,
                inputs[2] as String,
                inputs[3] as String,
            )
        )
    }

    // Emits the repeated email once it equals the email and has a valid address format.
    val validateEmailAlreadyExist = combine(
        merge(
            submitEvents,
            debouncedEmail,
        ).map {
            // The merged value is discarded and the current repeat email is read instead, so a
            // submit event carries the latest typed text.
            emailRepeatInput.value
        },
        emailInput.asFlow()
    ) { emailRepeat, email ->
        if (emailRepeat == email) {
            val regex =
                Regex("[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}")

            email!!.matches(regex)
        } else false
    }.filter {
        // Only true results pass, so a mismatched or malformed address starts no lookup instead of
        // emitting false.
        it
    }.map {
        emailRepeatInput.value
    }.filterNotNull()


    /**
     * Each field output reads its own errors from the same validation result, keyed by property
     * reference.
     */
    val emailOutput = registerValidatedForm.map {
        Output(
            value = it.form.email,
            errors = validationPresenter.toErrorMessages(it.result[CredentialsForm::email])
        )
    }

    val emailRepeatOutput = registerValidatedForm.map {
        Output(
            value = it.form.emailRepeate,
            errors = validationPresenter.toErrorMessages(it.result[CredentialsForm::emailRepeate])
        )
    }

    /**
     * Password errors are left empty here because the rule flags below report them instead.
     */
    val passwordOutput = registerValidatedForm.map {
        Output(
            value = it.form.password,
            errors = emptyList(),
        )
    }

    /**
     * Validates a form with only the password filled in and reads only the password entry of the
     * result.
     */
    val passwordErrors = passwordInput.map {
        ValidationPresenter.parseErrors(
            registerCredentialsInteractor.validateCredentials(
                CredentialsForm("", "", it!!, "")
            ).result[CredentialsForm::password]
        )
    }

    /**
     * True when the password has no MIN_LENGTH error; the three flags below check their own rule
     * the same way.
     */
    val passwordValidMinLength = passwordErrors.map {
        it.none { e ->
            e.error == ValidationError.MIN_LENGTH
        }
    }

    val passwordValidNumber = passwordErrors.map {
        it.none { e ->
            e.error == ValidationError.CONTAINS_NUMBER
        }
    }

    val passwordValidUpperAndLower = passwordErrors.map {
        it.none { e ->
            e.error == ValidationError.CONTAINS_UPPER_AND_LOWER
        }
    }

    val passwordValidSpecial = passwordErrors.map {
        it.none { e ->
            e.error == ValidationError.CONTAINS_SPECIAL_CHARACTER
        }
    }

    val passwordRepeat = registerValidatedForm.map {
        Output(
            value = it.form.passwordRepeate,
            errors = validationPresenter.toErrorMessages(it.result[CredentialsForm::passwordRepeate])
        )
    }

    val registerNextEnabled = registerValidatedForm.combineLatestTwoWith(
        lookupLoading
    ) { form, loading ->
        val hasErrors = form.result.errors.isNotEmpty()
        // Enabled only when validation found no errors and no lookup is loading. The merged false
        // on each repeat-email edit disables the button until the next combined value arrives.
        !hasErrors && !loading
    }.mergeWith(emailRepeatInput.map { false })

    /**
     * flatMapLatest drops the previous lookup stream when a new email arrives. A cached request
     * without refresh reads the store's cached answer for that email, and each state is mirrored
     * into lceController.
     */
    fun observeEmailAlreadyExist(): Flow<LceState<Boolean>> =
        validateEmailAlreadyExist.flatMapLatest { email ->
            emailRegisterStore.stream(
                StoreRequest.cached(email, refresh = false)
            ).toLceState().onEachSetToLce(
                lceController
            )
        }

    override val ignoredCodes: List<Int>
        get() = emptyList()

}
