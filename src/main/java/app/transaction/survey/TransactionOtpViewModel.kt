/*
 * Holds state for two flows in one abstract view model: OTP entry and a transaction-detail survey.
 * Each constructor initializes only its own flow's lateinit states, so a subclass must touch only
 * the members of the flow it constructed; reading the others throws
 * UninitializedPropertyAccessException. The OTP constructor builds a countdown job through
 * resetState and starts it. The survey constructor installs jobFactory, whose job runs
 * surveyLinkCoroutine, and starts it through restartCountdown.
 */
package app.transaction.survey

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.session.SessionViewModel
import app.transaction.TransactionDetail
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import survey.SurveyApiService
import survey.SurveyRepository
import uistate.IdleState
import app.navigation2.DialogHost
import org.koin.core.component.inject
import redemption.repository.isRecent

/**
 * Abstract Transaction Detail OTP ViewModel
 */
abstract class TransactionOtpViewModel : SessionViewModel {
    /**
     * The survey transaction id passed to surveyLinkCoroutine; the OTP constructor sets it to an
     * empty string.
     */
    var reference: String

    // OTP flow
    lateinit var analytics: AnalyticsLogger
    lateinit var loadingState: MutableState<Boolean>
    lateinit var resendingState: MutableState<Boolean>
    lateinit var errorMessage: MutableState<String>
    lateinit var otpReference: MutableState<String>
    lateinit var otpInput: MutableState<String>
    /**
     * Seconds left, starting at 30 and lowered by one about every second by countdownJob until it
     * reaches zero.
     */
    lateinit var countdown: MutableIntState
    lateinit var errorType: MutableState<GeneralOtpErrorType?>
    var countdownJob: Job? = null
    val navigator: DialogHost by inject()

    // Transaction detail and survey flow
    lateinit var surveyApi: SurveyApiService
    lateinit var surveyLink: SurveyRepository
    lateinit var connectionErrorState: MutableState<Boolean>
    /**
     * Holds IdleState, a SuccessState wrapping TransactionDetailUiInfo, or ErrorState, as set by
     * surveyLinkCoroutine.
     */
    lateinit var detailState: MutableState<Any>
    lateinit var surveyLoadingState: MutableState<Boolean>
    lateinit var surveyErrorState: MutableState<Boolean>
    /**
     * Stays null until a detail loads, and surveyRequestCoroutine treats null as an error.
     */
    lateinit var surveyLinkRequest: MutableState<SurveyLinkRequest?>
    var job: Job? = null
    /**
     * Builds a new unstarted detail-fetch job on each call; it is only set by the survey
     * constructor.
     */
    var jobFactory: (() -> Job)? = null

    constructor(analytics: AnalyticsLogger) : super() {
        this.analytics = analytics
        reference = ""
        loadingState = mutableStateOf(false)
        resendingState = mutableStateOf(false)
        errorMessage = mutableStateOf("")
        otpReference = mutableStateOf("")
        otpInput = mutableStateOf("")
        countdown = mutableIntStateOf(OTP_COUNTDOWN_DURATION)
        errorType = mutableStateOf(null)
        // This must follow the assignments above, because resetState writes otpInput, countdown
        // and errorType. resetState leaves the job unstarted, so it is started explicitly on the
        // next line.
        resetState()
        countdownJob?.start()
    }

    constructor(
        reference: String,
        repository: SurveyApiService,
        surveyLink: SurveyRepository
    ) : super() {
        this.reference = reference
        this.surveyApi = repository
        this.surveyLink = surveyLink
        connectionErrorState = mutableStateOf(false)
        detailState = mutableStateOf<Any>(IdleState)
        surveyLoadingState = mutableStateOf(false)
        surveyErrorState = mutableStateOf(false)
        surveyLinkRequest = mutableStateOf(null)
        // The job reads reference when it runs, not when the factory is built, so a changed
        // reference affects the next restart.
        jobFactory = {
            launch(CoroutineStart.LAZY) {
                surveyLinkCoroutine(this@TransactionOtpViewModel.reference)
            }
        }
        // Launches the first detail fetch.
        restartCountdown()
    }

    /**
     * Points are highlighted only when above zero, and a missing CO2 value becomes 0.0. The survey
     * is shown only for a recent date, a non-empty merchant id and a non-empty survey transaction
     * id.
     */
    fun toUiInfo(entity: TransactionDetail) = TransactionDetailUiInfo(
        imageUrl = entity.iconImage,
        title = entity.transactionId,
        productType = entity.productType,
        receivedPoint = entity.awardPoints,
        usedPoint = entity.redeemPoints,
        isHighlightReceivedPoint = entity.awardPoints > 0.0,
        isHighlightUsedPoint = entity.redeemPoints > 0.0,
        isoDateTimeString = entity.isoDateTime,
        branchName = entity.productPart,
        productTypeName = entity.transactionId,
        quantity = entity.quantity?.toInt(),
        amount = entity.amount,
        reducedCo2 = entity.co2Reduce ?: 0.0,
        isDisplaySurvey = entity.isoDateTime.isRecent() && !entity.merchantId.isNullOrEmpty() && entity.surveyTxId.isNotEmpty()
    )

    open fun getOtpValue(): String = otpInput.value

    open fun getErrorMessageValue(): String = errorMessage.value

    open fun getOtpReferenceValue(): String = otpReference.value

    open fun isLoading(): Boolean = loadingState.value

    open fun isResending(): Boolean = resendingState.value

    open fun dismiss() {
        navigator.GoBack()
    }

    /**
     * Restores an empty input, a countdown of 30 and no error type, then replaces countdownJob
     * with a new unstarted job that the caller must start.
     */
    open fun resetState() {
        otpInput.value = ""
        countdown.intValue = OTP_COUNTDOWN_DURATION
        setErrorType(null)
        // Created lazily; the caller decides when the countdown starts
        countdownJob = launch(CoroutineStart.LAZY) {
            // Starting from 30, this runs 30 ticks and stops at 0; a value set to 0 or below
            // elsewhere ends it early.
            while (countdown.intValue > 0) {
                delay(1_000L)
                countdown.intValue -= 1
            }
        }
    }

    /**
     * Cancels the previous job so only one fetch runs at a time. When jobFactory is null, as after
     * the OTP constructor, job becomes null and nothing starts.
     */
    open fun restartCountdown() {
        job?.cancel()
        job = jobFactory?.invoke()
        job?.start()
    }

    open fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    open fun setErrorType(type: GeneralOtpErrorType?) {
        errorType.value = type
    }

    open fun setOtpReference(value: String) {
        otpReference.value = value
    }

    open fun setResending(value: Boolean) {
        resendingState.value = value
    }

    /**
     * Any change that leaves exactly six characters calls verifyOtp, so editing a full code
     * verifies it again. Clearing the input clears the error type.
     */
    open fun onOtpChanged(value: String) {
        otpInput.value = value
        if (getOtpValue().length == 6) {
            verifyOtp(getOtpValue())
        }
        if (getOtpValue().isEmpty()) {
            setErrorType(null)
        }
    }

    abstract fun verifyOtp(otp: String)

    private companion object {
        // The countdown's starting value in seconds, used by both the OTP constructor and
        // resetState.
        const val OTP_COUNTDOWN_DURATION = 30
    }
}
