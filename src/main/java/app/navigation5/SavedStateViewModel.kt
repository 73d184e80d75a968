package app.navigation5

import androidx.lifecycle.W_2
import androidx.lifecycle.f0_2

/**
 * View model that holds the saved state handle of a back stack entry.
 */
internal class SavedStateViewModel(
    val handle: W_2
) : f0_2()
