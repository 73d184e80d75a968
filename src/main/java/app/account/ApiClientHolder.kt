package app.account

import account.api.UserApi

/** The member's user service ([UserApi]) as the profile repositories reach it. */
class ApiClientHolder(val service: UserApi)
