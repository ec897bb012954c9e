/*
 * Lets a Play services Task be awaited from a coroutine. It resumes with the task's result,
 * rethrows its failure exception, or throws a CancellationException when the task is canceled.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await() = suspendCancellableCoroutine { cont ->
    addOnSuccessListener {
        cont.resume(it)
    }
    addOnFailureListener {
        cont.resumeWithException(it)
    }
    addOnCanceledListener {
        cont.resumeWithException(CancellationException())
    }
}
