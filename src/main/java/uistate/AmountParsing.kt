package uistate

/** The amount a service sends as text ("1,234.50"), or null when it is no number. */
fun String.parseAmount(): Double? = replace(",", "").trim().toDoubleOrNull()
