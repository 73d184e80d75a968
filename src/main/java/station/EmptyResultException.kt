package station

/** A station search that found nothing. */
class EmptyResultException : Exception("No stations found")
