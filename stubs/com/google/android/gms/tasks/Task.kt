// Stand-in for Play services Tasks (com.google.android.gms:play-services-tasks): a task that has
// already succeeded; its listeners run on the main thread after the caller returns, as the real ones.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<TResult>(private val result: TResult) {
    fun addOnSuccessListener(listener: OnSuccessListener<TResult>): Task<TResult> {
        Handler(Looper.getMainLooper()).post { listener.onSuccess(result) }
        return this
    }

    /** The task has succeeded, so the listener never runs. */
    fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<TResult> = this
}

fun interface OnSuccessListener<in TResult> {
    fun onSuccess(result: TResult)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
