/*
 * Single-method callback interface that receives integer progress values.
 */
package com.syvivan.app.data.network.service.loader

interface ProgressListener {
    fun onProgress(progress: Int)
}
