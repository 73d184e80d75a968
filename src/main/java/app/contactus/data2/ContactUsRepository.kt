package app.contactus.data2

import app.contact.ContactUsEntity
import uistate.Result

/** The contact-us page: banner, texts, call center, e-mail and social channels. */
interface ContactUsRepository {
    suspend fun fetchContactUs(): Result<ContactUsEntity>
}
