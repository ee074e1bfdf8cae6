// Stand-in for kotlin.io.FilesKt (R8 name g.j.d): copyTo$default and readText$default, handing on to kotlin-stdlib.
package g.j;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public class d_2 {
    // mask bit 2 = default overwrite (false), bit 4 = default buffer size (8192).
    public static File a(File source, File target, boolean overwrite, int bufferSize, int mask) {
        if ((mask & 2) != 0) overwrite = false;
        if ((mask & 4) != 0) bufferSize = 8192;
        return FilesKt.copyTo(source, target, overwrite, bufferSize);
    }

    // mask bit 1 = default charset (UTF-8).
    public static String b(File file, Charset charset, int mask) {
        if ((mask & 1) != 0) charset = Charsets.UTF_8;
        return FilesKt.readText(file, charset);
    }
}
