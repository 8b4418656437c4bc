/*
 * Downloads a single URL on its own background thread and saves the bytes to the app's external
 * downloads directory. The constructor shows a toast and starts the thread. download() does the
 * blocking HTTP request and file copy, then posts the result toast back to the main looper.
 * Nothing is returned to the caller: the only feedback is the two toasts.
 */
package com.torratra.astute.guardian.activity.Download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL in the background, as soon as it is created, into the app's downloads folder
 * under the URL's file name, and says in a toast when it is done or has failed.
 */
public class DownloadTask {
    private final Context context;
    private final String downloadUrl;

    /**
     * Construct on the main thread, because the constructor shows a toast directly.
     */
    public DownloadTask(Context context, String downloadUrl) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
        // Each instance starts one new thread, which cannot be cancelled once started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        String fileName = Uri.parse(downloadUrl).getLastPathSegment();
        String message;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            // getResponseCode sends the request. Any status other than 200 becomes an IOException,
            // so a 404 ends in the same "Download failed" toast as a network error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getExternalFilesDir points to storage owned by the app, which on API 19 and later
            // needs no storage permission.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // try-with-resources closes both streams even when the copy throws partway through.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                // read returns -1 at end of stream, and count gives how many bytes of the buffer
                // are valid.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            message = "Downloaded " + fileName;
        } catch (IOException e) {
            message = "Download failed: " + fileName;
        }
        // A final copy is made so the anonymous Runnable can capture it.
        final String text = message;
        // Toasts must be shown from a thread with a Looper, so the result is posted to the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
