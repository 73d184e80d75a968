/*
 * Contact page content holder; every field is nullable, so an absent part must be handled.
 */
package app.contact

data class ContactUsEntity(
    val banner: String?,
    val header: String?,
    val detail: String?,
    val callCenter: ContactInfoEntity?,
    val email: ContactInfoEntity?,
    val socials: ContactInfoEntity?
)
