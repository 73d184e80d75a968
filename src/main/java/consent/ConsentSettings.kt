package consent

import app.cache.CacheStore

/** Where the consent invite popup's seen flag is kept (written from [ConsentInviteCheckerImpl], its caller). */
interface ConsentSettings

class ConsentSettingsImpl(val store: CacheStore) : ConsentSettings
