package app.base

import app.belrovan.network.ApiResponse

/** An API answer as a Result: Success of its data, or Failure with the server's message. */
fun <T> ApiResponse<T>.toResult(): Result<T> = androidx.activity.z_2.j0(this)

/** This exception as a failed Result. */
fun <T> Exception.result(): Result<T> = Result.Failure(this)
