/*
 * Top-level functions that forward each argument by name to OkioJvm or OkioBufferFactory and
 * return the resulting sink, source or buffered wrapper unchanged. They add no logic of their own,
 * so behavior on missing files or closed sockets is whatever those delegates do.
 */
package unnamed

import okio.Sink
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

@Throws(FileNotFoundException::class)
fun fileSink(
    file: File
): Sink = OkioJvm.fileSink(
    file = file
)

fun blackhole(): Sink = OkioBufferFactory.blackhole()

fun buffer(
    sink: Sink
): BufferedSink = OkioBufferFactory.buffer(
    sink = sink
)

fun bufferSource(
    source: Source
): BufferedSource = OkioBufferFactory.bufferSource(
    source = source
)

fun AssertionError.isGetsocknameError(): Boolean = OkioJvm.isGetsocknameError(this)

/**
 * append defaults to false when the caller omits it.
 */
@Throws(FileNotFoundException::class)
fun appendingFileSink(
    file: File,
    append: Boolean = false
): Sink = OkioJvm.appendingFileSink(
    file = file,
    append = append
)

fun outputStreamSink(
    stream: OutputStream
): Sink = OkioJvm.outputStreamSink(
    stream = stream
)

@Throws(IOException::class)
fun socketSink(
    socket: Socket
): Sink = OkioJvm.socketSink(
    socket = socket
)

@Throws(FileNotFoundException::class)
fun fileSource(
    file: File
): Source = OkioJvm.fileSource(
    file = file
)

fun inputStreamSource(
    stream: InputStream
): Source = OkioJvm.inputStreamSource(
    stream = stream
)

@Throws(IOException::class)
fun socketSource(
    socket: Socket
): Source = OkioJvm.socketSource(
    socket = socket
)
