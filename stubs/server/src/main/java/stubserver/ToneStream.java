// Stand-in for a station's live audio stream and an episode's media file: a WAV file (PCM 16-bit,
// mono, 8000 Hz) of a sine tone, generated while it is sent, so ExoPlayer can play it without a
// device decoder.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ToneStream {

    private static final int SAMPLE_RATE = 8000;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private ToneStream() {
    }

    /** An hour of the tone: a live stream. */
    static void send(HttpExchange exchange, double frequency) throws IOException {
        send(exchange, frequency, 3600);
    }

    /** The file's length in bytes for that many seconds of the tone. */
    static long length(long seconds) {
        return 44 + SAMPLE_RATE * 2L * seconds;
    }

    /** Sends the whole file, or with "Range: bytes=N-[M]" that part of it as 206. */
    static void send(HttpExchange exchange, double frequency, long seconds) throws IOException {
        long dataLength = SAMPLE_RATE * 2L * seconds;
        long total = length(seconds);
        long first = 0;
        long last = total - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range);
        if (matcher != null && matcher.matches()) {
            first = Math.min(Long.parseLong(matcher.group(1)), total - 1);
            if (!matcher.group(2).isEmpty()) {
                last = Math.min(Long.parseLong(matcher.group(2)), total - 1);
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + total);
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        Http.start(exchange, status, last - first + 1);

        byte[] header = header(dataLength);
        byte[] chunk = new byte[SAMPLE_RATE * 2];
        try (OutputStream out = exchange.getResponseBody()) {
            long position = first;
            while (position <= last) {
                int size = (int) Math.min(chunk.length, last - position + 1);
                for (int i = 0; i < size; i++, position++) {
                    chunk[i] = position < 44 ? header[(int) position] : sampleByte(position - 44, frequency);
                }
                out.write(chunk, 0, size);
            }
        } catch (IOException clientWentAway) {
            // The player stopped reading: nothing more to send.
        }
    }

    /** Byte n of the sample data: little-endian 16-bit samples of the tone at half volume. */
    private static byte sampleByte(long n, double frequency) {
        long sampleIndex = n / 2;
        short sample = (short) Math.round(16000 * Math.sin(2 * Math.PI * frequency * sampleIndex / SAMPLE_RATE));
        return n % 2 == 0 ? (byte) sample : (byte) (sample >> 8);
    }

    private static byte[] header(long dataLength) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII));
        header.putInt((int) (36 + dataLength));
        header.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        header.putInt(16);                 // size of the fmt chunk
        header.putShort((short) 1);        // PCM
        header.putShort((short) 1);        // mono
        header.putInt(SAMPLE_RATE);
        header.putInt(SAMPLE_RATE * 2);    // bytes per second
        header.putShort((short) 2);        // bytes per sample frame
        header.putShort((short) 16);       // bits per sample
        header.put("data".getBytes(StandardCharsets.US_ASCII));
        header.putInt((int) dataLength);
        return header.array();
    }
}
