package login

/** The member's profile source as the login steps and view models reach it through Koin. */
interface LoginGate
