package errors

/** No member profile: the server sent none, none is cached, or the account was deleted. */
class UserNotFoundException : Exception()
