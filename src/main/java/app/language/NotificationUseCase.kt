package app.language

/** The type [LanguageRepositoryHolder] is bound under in Koin (and the home view model takes). */
interface NotificationUseCase
