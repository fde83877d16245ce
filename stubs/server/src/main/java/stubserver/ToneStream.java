// Stand-in for a station's live audio stream: a WAV file (PCM 16-bit, mono, 8000 Hz) of a sine
// tone, generated while it is sent, so ExoPlayer can play it without a device decoder.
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
    private static final long DATA_LENGTH = SAMPLE_RATE * 2L * 3600; // one hour of samples
    private static final long TOTAL_LENGTH = 44 + DATA_LENGTH;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private ToneStream() {
    }

    /** Sends the whole file, or with "Range: bytes=N-[M]" that part of it as 206. */
    static void send(HttpExchange exchange, double frequency) throws IOException {
        long first = 0;
        long last = TOTAL_LENGTH - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range);
        if (matcher != null && matcher.matches()) {
            first = Math.min(Long.parseLong(matcher.group(1)), TOTAL_LENGTH - 1);
            if (!matcher.group(2).isEmpty()) {
                last = Math.min(Long.parseLong(matcher.group(2)), TOTAL_LENGTH - 1);
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + TOTAL_LENGTH);
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        Http.start(exchange, status, last - first + 1);

        byte[] header = header();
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

    private static byte[] header() {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII));
        header.putInt((int) (36 + DATA_LENGTH));
        header.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        header.putInt(16);                 // size of the fmt chunk
        header.putShort((short) 1);        // PCM
        header.putShort((short) 1);        // mono
        header.putInt(SAMPLE_RATE);
        header.putInt(SAMPLE_RATE * 2);    // bytes per second
        header.putShort((short) 2);        // bytes per sample frame
        header.putShort((short) 16);       // bits per sample
        header.put("data".getBytes(StandardCharsets.US_ASCII));
        header.putInt((int) DATA_LENGTH);
        return header.array();
    }
}
