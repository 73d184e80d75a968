package numberformat

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The amount with thousands separators and at most two decimals ("1,234.5"); null stays null. */
fun Double?.formatDecimal(): String? =
    this?.let { DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(it) }
