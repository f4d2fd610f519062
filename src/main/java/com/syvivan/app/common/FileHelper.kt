/*
 * Creates empty files with unique names. The random UUID keeps names from clashing, and mkdirs
 * first adds any missing parent directories.
 */
package com.syvivan.app.common

import java.io.File
import java.util.UUID

object FileHelper {

    /**
     * A new, empty file named "<random UUID>.<extension>" in directory (created if missing).
     */
    fun createFileWithUuidAsName(directory: File, extension: String): File {
        directory.mkdirs()
        return File(directory, "${UUID.randomUUID()}.$extension").apply { createNewFile() }
    }
}
