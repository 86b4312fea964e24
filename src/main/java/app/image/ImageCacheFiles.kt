/*
 * Resolves the image cache directory as dir joined with the relative name image_cache. The
 * root-length scan checks whether that name is absolute. Only a zero root length leads to joining;
 * otherwise the name is returned unchanged.
 */
package app.image

import java.io.File

open class ImageCacheFiles {
    companion object {
        @JvmStatic
        fun resolveImageCacheDir(dir: File): File {
            val file = File("image_cache")

            var rootLength = 0
            val filePath = file.path

            // A separator at index 0 means a root or UNC prefix, one after a colon means a drive
            // root, and no separator with a trailing colon means a bare drive.
            val slashIndex = filePath.indexOf(File.separatorChar)
            if (slashIndex == 0) {
                rootLength = 1
                if (filePath.length > 1 && filePath[1] == File.separatorChar) { // Absolute UNC path " //"
                    val slashIndex2 = filePath.indexOf(File.separatorChar, 2)
                    rootLength = if (slashIndex2 < 0) 1 else {
                        val slashIndex3 = filePath.indexOf(File.separatorChar, slashIndex2 + 1)
                        if (slashIndex3 >= 0) slashIndex3 + 1 else filePath.length
                    }
                }
            } else if (slashIndex > 0 && filePath[slashIndex - 1] == ':') { // Windows simple absolute path
                // "x:\"
                rootLength = slashIndex + 1
            } else if (slashIndex == -1 && filePath.endsWith(':')) { // Drive on Windows "x:"
                rootLength = filePath.length
            }

            if (rootLength <= 0) {
                val dirPath = dir.toString()

                // This avoids a doubled separator: dir /data/cache/ and dir /data/cache both give
                // /data/cache/image_cache, and an empty dir gives image_cache.
                return if (dirPath.isEmpty() || dirPath.endsWith(File.separatorChar)) {
                    File("$dirPath$file")
                } else {
                    File("$dirPath${File.separatorChar}$file")
                }
            }

            return file
        }
    }
}
