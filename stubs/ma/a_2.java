// Stand-in for kotlin.io.FilesKt under its R8 name.
package ma;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

/**
 * Members: b is copyTo without overwrite (an existing target fails).
 */
public final class a_2 {
    private a_2() {
    }

    public static File b(File source, File target) throws IOException {
        return FilesKt.copyTo(source, target, false, 8 * 1024);
    }
}
