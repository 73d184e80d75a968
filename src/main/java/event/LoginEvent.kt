package event

/** What the member-card step tells its screen while it confirms the login. */
enum class LoginEvent { SHOW_LOADING }
