package androidx.activity

import androidx.lifecycle.MutableLiveData

/** Kotlin's view of the cached Retrofit in z_2. */
var N: qi.z_2?
    get() = z_2.N
    set(value) {
        z_2.N = value
    }

/** Kotlin's view of y_2.u. */
fun u(exception: Exception, liveData: MutableLiveData<*>) = y_2.u(exception, liveData)

/** Kotlin's view of z_2.j0: an API answer as a Result. */
fun <T> app.belrovan.network.ApiResponse<T>.j0(): app.base.Result<T> = z_2.j0(this)
