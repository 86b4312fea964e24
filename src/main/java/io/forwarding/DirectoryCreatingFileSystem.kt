/*
 * Wraps a FileSystem so that opening a sink first creates any missing parent directories, then
 * hands the sink request to the wrapped system.
 */
package io.forwarding

import ze.FileSystem
import ze.ForwardingFileSystem
import ze.Path
import ze.Sink

/**
 * ディレクトリが未作成のまま sink した場合は自動で作成するFIleSystem
 */
class DirectoryCreatingFileSystem(delegate: FileSystem) : ForwardingFileSystem(delegate) {
    override fun sink(file: Path): Sink {
        file.parent?.let {
            // 存在しない親ディレクトリを上の階層から順に集めて作成する
            val toCreate = mutableListOf<Path>()
            var path: Path? = it
            while (true) {
                if (path == null) break
                if (exists(path)) break
                // Inserting at index 0 puts ancestors first: for file a/b/c/f.txt with only a
                // existing, the list becomes [a/b, a/b/c].
                toCreate.add(0, path)
                path = path.parent
            }
            for (dir in toCreate)
                delegate.createDirectory(dir)
        }
        return super.sink(file)
    }
}
