package point

import app.cache.CacheStore

/** The point pages' own settings (such as "POINT_PAY_MOBILE_NO_VISIBLE"), kept in the versioned cache [storage]. */
class PointCache(val storage: CacheStore)
