/*
 * Drives every non-static method of RetrofitRemoteApi against a freshly started LocalServer and
 * reports the ones that reach no route. Reflection lists the methods, argument builds a value for
 * each parameter from its Retrofit annotation and type, and call invokes each suspend method by
 * passing the coroutine continuation as its hidden last argument. The interceptor reads the token
 * variable on every request, so once signUp has set it, every later call is authenticated.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.Gson
import com.google.gson.internal.UnsafeAllocator
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.Path
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A run of the app's own RetrofitRemoteApi over every route of the local server: it signs
 * up, creates a business, then calls each method once (ids other than the business's are unknown,
 * bodies are empty) and lists the calls that found no route. Not a test; start it with
 * `mvn -B -q test-compile exec:java -Dexec.classpathScope=test
 *  -Dexec.mainClass=com.galrodex.invoicely.android.data.remote.RemoteApiRunKt`.
 */
fun main() {
    val server = LocalServer.start()
    // Mutable because the interceptor reads it on each request: signUp goes out with an empty
    // bearer, and every call after it carries the returned token.
    var token = ""
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()
    // The app's own Gson singleton, so bodies and responses go through the same adapters as in the
    // app.
    val gson = app.di.modules.GsonProvider.SingletonHolder.INSTANCE.get() as Gson
    val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(RetrofitRemoteApi::class.java)
    val misses = mutableListOf<String>()
    // The sort key prefixes 0 to ordinary methods, 1 to deleteBusiness and 2 to
    // deleteCurrentAccount, so "0getClients" sorts before "1deleteBusiness". The business and
    // account the other calls use are therefore removed last, the account after the business.
    val methods = RetrofitRemoteApi::class.java.declaredMethods.filter { !Modifier.isStatic(it.modifiers) }
        .sortedBy { (if (it.name == "deleteCurrentAccount") "2" else if (it.name == "deleteBusiness") "1" else "0") + it.name }
    runBlocking {
        token = api.signUp(AuthenticationRequest("run@example.com", "password1")).body()!!.token
        val businessId = api.createBusiness(CreateBusinessRequest("Run", "USD", true)).body()!!.id
        for (method in methods) {
            // Any throw while building arguments or calling becomes a FAILED answer; an exception
            // thrown inside invoke arrives wrapped, so its cause is shown when there is one.
            val answer = try {
                // dropLast(1) skips the Continuation parameter that every suspend method ends
                // with; call supplies it.
                val args = method.parameterTypes.dropLast(1).mapIndexed { i, type -> argument(method, i, type, businessId) }.toTypedArray()
                val response = call(api, method, args) as Response<*>
                val error = response.errorBody()?.string().orEmpty()
                // A 405, or a 404 whose error body mentions "route", counts as no route; any other
                // code, including a 404 for an unknown id, means the route exists.
                if (response.code() == 405 || (response.code() == 404 && error.contains("\"route\""))) "MISS ${response.code()} $error"
                else "${response.code()}"
            } catch (e: Throwable) {
                "FAILED ${e.cause ?: e}"
            }
            println("${method.name}: $answer")
            // Anything not starting with a digit is counted, so both MISS and FAILED answers land
            // in misses.
            if (!answer[0].isDigit()) misses.add(method.name)
        }
    }
    server.stop()
    println("${methods.size} methods called, no route for: $misses")
    // Exit status is 1 if any call missed or failed, otherwise 0.
    System.exit(if (misses.isEmpty()) 0 else 1)
}

/**
 * Calls a suspend method reflectively by appending the current continuation. If the method
 * suspends, invoke returns COROUTINE_SUSPENDED and this function resumes with the eventual result;
 * otherwise the returned value is the result at once.
 */
private suspend fun call(api: Any, method: Method, args: Array<Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> method.invoke(api, *args, continuation) }

/** A class of each body interface that the app sends. */
private val bodies = mapOf(StatementRequestBody::class.java to StatementRequest::class.java,
    TemplateEmailRequestBody::class.java to TemplateSendInvoiceRequest::class.java)

/**
 * The annotations are checked before the type, so a multipart or body parameter never falls
 * through to the plain-type cases below.
 */
private fun argument(method: Method, index: Int, type: Class<*>, businessId: Long): Any? {
    val annotations = method.parameterAnnotations[index]
    val path = annotations.filterIsInstance<Path>().firstOrNull()?.value
    return when {
        annotations.any { it is Part } ->
            MultipartBody.Part.createFormData("file", "run.txt", "run".toRequestBody("text/plain".toMediaType()))
        // UnsafeAllocator creates the object without running a constructor, so its fields keep
        // default values (null, 0, false). An interface body type is first swapped for its class
        // from bodies, since an interface cannot be instantiated.
        annotations.any { it is Body } -> UnsafeAllocator.INSTANCE.newInstance(bodies[type] ?: type)
        // Both path names carry the real business id; the parameter's type decides whether it goes
        // as text or as a number, e.g. "42" or 42L.
        path == "business_id" || path == "remoteId" -> if (type == String::class.java) "$businessId" else businessId
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> 999999L
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> 1
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> false
        // A path string gets "unknown" so the URL can be built; other strings stay null, which
        // Retrofit leaves out for a query parameter.
        type == String::class.java -> if (path != null) "unknown" else null
        else -> null
    }
}
