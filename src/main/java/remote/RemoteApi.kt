package remote

import account.api.ConsentApi

/** The consent service as the consent classes reach it; [RemoteApiImpl] holds its Retrofit API. */
interface RemoteApi

class RemoteApiImpl(val service: ConsentApi) : RemoteApi
