/*
 * Turns an input stream into an animated GIF drawable by reading the whole stream into memory and
 * handing the bytes to a wrapped byte-buffer decoder. The caller consults handles() first. It
 * accepts the source only when animation is not disabled in the options and the header parsers,
 * working through the shared array pool, identify the stream as a GIF. decode() then drains the
 * stream in chunks, wraps the collected bytes in a ByteBuffer, and delegates with the same target
 * size and options. A read error is logged and gives a null resource rather than an exception.
 */
package app.gif.decode;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream source = (InputStream) obj;
        // The option is tested first, so when animation is disabled the header parsers never read
        // from the stream.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource<GifDrawable> decode(Object obj, int width, int height, Options options) throws IOException {
        Resource<GifDrawable> resource = null;
        InputStream source = (InputStream) obj;
        // Both the initial capacity and the read chunk are 16384 bytes. A 40,000-byte stream takes
        // three reads (16384, 16384 and 7232) before read returns -1.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        byte[] bArr;
        // Read the whole stream; a read error yields no data
        try {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = source.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            bArr = outputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bArr = null;
        }
        // bArr is null only after a read failure. An empty stream still yields a zero-length
        // array, and that array is passed on to the wrapped decoder.
        if (bArr != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bArr);
            resource = this.decoder.decode(byteBuffer, width, height, options);
        }
        return resource;
    }
}
