package com.galrifen.android.transaction.domain.model

/** A transaction's kind: points collected (ACCRUAL) or spent (REDEMPTION). */
enum class TransactionDetailProductType {
    ACCRUAL,
    REDEMPTION,
}
