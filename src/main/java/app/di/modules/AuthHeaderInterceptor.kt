/*
 * OkHttp interceptor that adds a fixed X-AUTHORIZATION header to every request. When a token is
 * stored, it also adds a Bearer Authorization header. The token is read on each request, so a
 * logout takes effect on the next call.
 */
package app.di.modules

import app.auth.TokenStorage
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val authStorage: TokenStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        newRequest.addHeader("X-AUTHORIZATION", "YOUR_API_KEY")
        if (authStorage.hasToken()) {
            newRequest.addHeader("Authorization", "Bearer ${authStorage.getToken()}")
        }
        return chain.proceed(newRequest.build())
    }

}
