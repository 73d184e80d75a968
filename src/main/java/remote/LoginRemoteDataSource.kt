package remote

import app.account.api.LoginService

/** Where the login repository's calls go. */
interface LoginRemoteDataSource

class LoginRemoteDataSourceImpl(val api: LoginService) : LoginRemoteDataSource
