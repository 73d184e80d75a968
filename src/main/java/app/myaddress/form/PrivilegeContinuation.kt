package app.myaddress.form

/** An event of the address form, handled by FieldUpdateAction's event branch. */
abstract class PrivilegeContinuation

internal object SubmitStarted : PrivilegeContinuation()
internal object AppSettings : PrivilegeContinuation()
/** Retry: rerun the last save or delete. */
internal object HomeDataContinuation : PrivilegeContinuation()
/** Validate the form and save it. */
internal object OilPriceContinuation : PrivilegeContinuation()
/** Delete the address. */
internal object CollectAreaEvent : PrivilegeContinuation()
internal object ResetToIdle : PrivilegeContinuation()
internal object NavigateBack : PrivilegeContinuation()
