package app.ui.util

import androidx.compose.ui.Modifier

/** Adds [ifTrue] when [condition] holds, else [ifFalse] (nothing when null). */
fun Modifier.conditional(condition: Boolean, ifTrue: Modifier, ifFalse: Modifier?): Modifier =
    then(if (condition) ifTrue else ifFalse ?: Modifier)
