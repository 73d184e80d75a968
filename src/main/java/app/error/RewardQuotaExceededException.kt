package app.error

/** A challenge reward has none left to redeem (the server's quota-exceeded refusal). */
class RewardQuotaExceededException : AppException()
