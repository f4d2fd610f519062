/*
 * Callback contract that adds a failure message and a finished File to progress updates.
 */
package com.syvivan.app.data.network.service.loader

import java.io.File

interface LoadListener: ProgressListener {
    fun onFailed(errMsg: String)
    fun onFinish(file: File)
}
