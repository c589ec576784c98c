/*
 * Downloads a url into a file, or keeps a set of MediaCodec objects attached to a
 * LoudnessCodecController, depending on which constructor built the instance. The three Object
 * fields are cast at each use. For downloads they are a String url, a File target and an
 * HttpResult. For loudness they are a HashSet of codecs and a controller, so each method works
 * only on an instance built for its role. start calls download directly when no controller is set.
 * download writes through writeStream, which posts ProgressTask updates, then posts a
 * DownloadStateEvent or an ErrorTask.
 */
package app.download;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.ErrorTask;
import com.tornerix.android.tv.ui.activity.ProgressTask;

import app.media.support.HttpResult;
import audio.DefaultHolder;
import audio.LoudnessCallback;
import audio.LoudnessUpdater;
import net.HttpClientProvider;
import util.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Request;
import okhttp3.Response;

public final class FileDownloader {

    public final Object target;
    public final Object url;
    public Object controller;

    public FileDownloader(String url, File target, HttpResult httpResult) {
        this.url = url;
        this.target = target;
        this.controller = httpResult;
    }

    // Copies the stream into the target file and posts the progress in percent of the given length.
    public void writeStream(InputStream inputStream, double length) throws IOException {
        // Both streams close even when a read or write throws, and opening the FileOutputStream
        // truncates an existing target.
        try (BufferedInputStream input = new BufferedInputStream(inputStream); FileOutputStream output = new FileOutputStream((File) target)) {
            byte[] data = new byte[4096];
            long totalBytesRead = 0;
            int bytesRead;
            while ((bytesRead = input.read(data)) != -1) {
                totalBytesRead += bytesRead;
                output.write(data, 0, bytesRead);
                // Because length is a double, this is not integer division: 2048 of 8192 bytes
                // gives 0.25 * 100 = 25, and the int cast drops any fraction.
                App.post(new ProgressTask(this, (int) (totalBytesRead / length * 100), 7));
            }
        }
    }

    // Local file urls are not downloaded.
    public void start() {
        if (((String) url).startsWith("file")) return;
        if (this.controller == null) download();
        else App.execute(new DownloadStateEvent(this, 0));
    }

    public void createController(int audioSessionId) {
        // The old controller is closed and cleared before a new one is created, so a failing
        // create leaves null in the field rather than a closed controller.
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.controller;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            this.controller = null;
        }

        LoudnessCodecController newController = DefaultHolder.create(audioSessionId, new LoudnessCallback(this));
        this.controller = newController;

        Iterator<MediaCodec> iterator = ((HashSet<MediaCodec>) this.target).iterator();
        while (iterator.hasNext()) {
            MediaCodec codec = iterator.next();
            if (!newController.addMediaCodec(codec)) {
                // Codecs the new controller refuses are dropped through the iterator, which avoids
                // a ConcurrentModificationException while the set is walked.
                iterator.remove();
            }
        }
    }

    public void detachCodec(MediaCodec mediaCodec) {
        // Codecs not in the set are ignored, and without a controller only the set changes.
        if (!((HashSet<MediaCodec>) this.target).remove(mediaCodec)) return;
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.controller;
        if (loudnessCodecController == null) return;
        loudnessCodecController.removeMediaCodec(mediaCodec);
    }

    public void download() {
        try {
            String url = (String) this.url;
            try (Response response = HttpClientProvider.client().newCall(new Request.Builder().url(url).tag(url).build()).execute()) {
                AppUtils.prepare((File) this.target);
                // A missing Content-Length header falls back to the string 1; a non-numeric header
                // throws and reaches the catch below.
                writeStream(response.body().byteStream(), Double.parseDouble(response.header("Content-Length", "1")));
                App.post(new DownloadStateEvent(this, 1));
            }
        } catch (Exception e) {
            // Any failure, whether in the request, the header parse or the file write, is posted
            // as an ErrorTask instead of being thrown to the caller.
            App.post(new ErrorTask(this, e, 12));
        }
    }

    public FileDownloader(Method target, Method url, Method controller) {
        this.target = target;
        this.url = url;
        this.controller = controller;
    }

    // Keeps the codecs attached to a loudness controller.
    public FileDownloader() {
        this.target = new HashSet<>();
        this.url = LoudnessUpdater.DEFAULT;
    }
}
