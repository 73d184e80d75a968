package app.account.howto

import uistate.Result

/**
 * The how-to and FAQ page's source (ContentViewModel's repository; [HowToRepositoryImpl] is the one the app binds):
 * its items in order, image, how-to menu, FAQ preview, all FAQs.
 */
interface HowToSource {
    suspend fun fetchHowToMain(): Result<List<Any>>
}

/** An item of the how-to and FAQ page ([HowToMainImageEntity], [HowToMainMenuEntity]). */
interface HowToMainItem

/** The FAQ items of the page implement it under this name ([HowToMainFaqItem], [HowToMainAllFaqItem]). */
typealias HomeDataContinuation = HowToMainItem
