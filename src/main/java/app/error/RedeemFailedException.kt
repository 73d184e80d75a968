package app.error

/** A challenge reward could not be redeemed (the server refused the claim). */
class RedeemFailedException : AppException()
