package app.stationmap.filter

/** Apply the drafts to the shared filter and go back. */
object ApplyFilterAction : SettingAction()

/** Reset every draft (the shared filter changes on apply only). */
object ClearAllAction : SettingAction()

/** Go back without applying. */
object SubmitFilterAction : SettingAction()

/** Retry after a network failure. */
object NetworkRetry : SettingAction()

/** Open the area filter page. */
object SearchAreaAction : SettingAction()

object ClearAreaAction : SettingAction()

/** Open the store filter page. */
object SearchStoreAction : SettingAction()

object ClearStoreAction : SettingAction()
