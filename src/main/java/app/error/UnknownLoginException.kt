package app.error

/** An OTP verify answer without the data the login needs. */
class UnknownLoginException : Throwable()

/** A recovery confirm answer without its tokens. */
class UnknownRecoveryException : Throwable()
