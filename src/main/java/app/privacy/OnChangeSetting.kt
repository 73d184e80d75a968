/*
 * Settings event carrying the consent purpose whose toggle the user changed.
 */
package app.privacy

import app.consent2.ConsentPurposeEntity

data class OnChangeSetting(
    val item: ConsentPurposeEntity
) : SettingsEvent()
