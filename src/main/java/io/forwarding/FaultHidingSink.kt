package io.forwarding

import java.io.IOException
import ze.Buffer
import ze.ForwardingSink
import ze.Sink

/**
 * write, flush, close で IOException が発生した時に onException を呼び出す、後続のwriteは失敗しなくなり無視するSink
 */
class FaultHidingSink(delegate: Sink, val onException: (IOException) -> Unit) :
    ForwardingSink(delegate) {
    /**
     * Never reset here; flush and close still reach the delegate after it is set.
     */
    var faulted = false

    /**
     * Turns IOExceptions from the delegate's write, flush or close into onException calls; any of
     * them sets faulted, after which writes drop their bytes.
     */
    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            faulted = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            faulted = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (faulted) {
            // Consumes byteCount bytes from source, so the caller's buffer shrinks as if they were
            // written.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            faulted = true
            onException(e)
        }
    }
}
