// Stand-in for the R8-shortened com.bumptech.glide.load.ImageHeaderParserUtils; hands on to it.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import a3.b_2;

/**
 * Image header sniffing.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The image type the first parser that knows the stream reports (getType).
     */
    public static ImageHeaderParser.ImageType b(b_2 arrayPool, InputStream source, List<ImageHeaderParser> parsers)
            throws IOException {
        return ImageHeaderParserUtils.getType(parsers, source, arrayPool);
    }
}
