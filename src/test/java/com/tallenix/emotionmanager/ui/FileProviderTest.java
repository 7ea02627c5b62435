/*
 * Writes a UTF-8 text file into the app's files directory, asks FileProvider for a content URI
 * under the manifest's authority, and reads the file back through the content resolver to check
 * that the provider serves the same bytes.
 */
package com.tallenix.emotionmanager.ui;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tallenix.emotionmanager.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The manifest's BuglyFileProvider shares an app file through a content URI.
 */
public class FileProviderTest extends AppTest {

    @Test
    public void contentUriOpensTheFile() throws Exception {
        File file = new File(app().getFilesDir(), "diary.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("今天很开心".getBytes(StandardCharsets.UTF_8));
        }
        // The authority must equal the provider's authority in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(app(), "com.tallenix.emotionmanager.fileProvider", file);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app().getContentResolver().openInputStream(uri)) {
            assertEquals("今天很开心", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
