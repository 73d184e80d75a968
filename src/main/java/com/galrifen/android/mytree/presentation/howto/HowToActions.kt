package com.galrifen.android.mytree.presentation.howto

/** An action of the My Tree how-to screen ([MyTreeHowToViewModel.handleAction]). */
sealed interface UiComponents

/** Back from the how-to. */
object NavigateUpAction : UiComponents

/** Loads the tips again (the retry of a failed load). */
object AppSettings : UiComponents
