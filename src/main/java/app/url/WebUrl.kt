/*
 * Wraps one URL string as an immutable property, without any validation.
 */
package app.url

class WebUrl(val url: String)
