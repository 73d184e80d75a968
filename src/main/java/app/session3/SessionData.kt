package app.session3

import app.cache.CacheStore

/** The signed-in session's storage: the versioned cache where the saved login data lives. */
class SessionData(val sessionStorage: CacheStore)
