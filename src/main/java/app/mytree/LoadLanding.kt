package app.mytree

/** Sets the landing's state from the login status ([LandingStateLoader]: GUEST or MEMBER); its body never suspends. */
fun LandingViewModel.loadLanding() {
    LandingStateLoader(this, null).invokeSuspend(Unit)
}
