// Stand-in for com.github.barteksc.pdfviewer.source.FileSource.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

/**
 * Only holds the file and opens no document, unlike the library.
 */
public class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
