/*
 * Provides named app directories. Photos and videos sit under a media folder inside filesDir, and
 * unsaved photos sit under cacheDir. Each call creates the folder if it is missing.
 */
package com.syvivan.app.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named

@Module
class FilesModule {

    @Provides
    @Named("directory for photos")
    fun getPhotosDirectory(applicationContext: Context): File {
        // mkdir creates only the last path segment, so getMediaDirectory is called first to make
        // sure the parent exists. A false result from mkdir, as when the folder already exists, is
        // ignored.
        return File(getMediaDirectory(applicationContext).path + "/photos").apply { mkdir() }
    }

    @Provides
    @Named("directory for cache photos")
    fun getCachePhotosDirectory(applicationContext: Context): File {
        return File(applicationContext.cacheDir.path + "/unsaved_photos").apply { mkdir() }
    }

    @Provides
    @Named("directory for videos")
    fun getVideosDirectory(applicationContext: Context): File {
        return File(getMediaDirectory(applicationContext).path + "/videos").apply { mkdir() }
    }

    @Provides
    @Named("directory for media files")
    fun getMediaDirectory(applicationContext: Context): File {
        return File(applicationContext.filesDir.path + "/media").apply { mkdir() }
    }
}
