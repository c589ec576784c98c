package app.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;

import app.media.support.HttpResult;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.*;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    MockWebServer server = new MockWebServer();

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    // Records what a download tells its result, and if the end came on the main thread.
    static class Result implements HttpResult {
        List<Integer> progress = new ArrayList<>();
        File file;
        Exception error;
        boolean onMain;

        public void onProgress(int percent) { progress.add(percent); }

        public void onComplete(File file) {
            this.file = file;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onError(Exception error) { this.error = error; }

        // Runs the main thread's tasks until the download ends or fails.
        Result await() throws InterruptedException {
            // Up to 1000 rounds of 10 ms, about ten seconds, idling the main looper each round so
            // posted callbacks run.
            for (int i = 0; i < 1000 && file == null && error == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    String serve(MockResponse response) throws IOException {
        if (response != null) server.enqueue(response);
        // Port 0 picks a free port; a null response starts the server with nothing queued.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/f").toString();
    }

    @Test
    public void downloadWritesFileAndTellsProgressAndEnd() throws Exception {
        byte[] data = new byte[10000];
        // The parent folders do not exist yet, so the download has to create them.
        File target = new File(tmp.getRoot(), "new/folder/f");
        Result result = new Result();
        new FileDownloader(serve(new MockResponse().setBody(new Buffer().write(data))), target, result).start();
        assertEquals(target, result.await().file);
        assertArrayEquals(data, Files.readAllBytes(target.toPath()));
        // The last progress report for the 10000-byte body must be 100.
        assertEquals(100, (int) result.progress.get(result.progress.size() - 1));
        // Completion has to be delivered on the main thread.
        assertTrue(result.onMain);
    }

    @Test
    public void withoutResultDownloadRunsOnCallingThread() throws Exception {
        File target = tmp.newFile();
        // With a null result there is no await, so the file must be written before start returns.
        new FileDownloader(serve(new MockResponse().setBody("fresh")), target, null).start();
        assertEquals("fresh", Files.readString(target.toPath()));
    }

    @Test
    public void unreachableServerAndBadLengthAreErrors() throws Exception {
        String url = serve(null);
        // Shutting down after taking the URL leaves an address with nothing listening.
        server.shutdown();
        Result result = new Result();
        new FileDownloader(url, tmp.newFile(), result).start();
        assertTrue(result.await().error instanceof IOException);

        // A shut-down MockWebServer cannot be started again, so a fresh one is needed.
        server = new MockWebServer();
        result = new Result();
        // A non-numeric Content-Length surfaces as NumberFormatException, not IOException.
        new FileDownloader(serve(new MockResponse().setBody("abc").setHeader("Content-Length", "x")), tmp.newFile(), result).start();
        assertTrue(result.await().error instanceof NumberFormatException);
    }

    @Test
    public void fileUrlStartsNothing() {
        // Drain the looper first, so the idle check below only sees work that start posted.
        shadowOf(Looper.getMainLooper()).idle();
        new FileDownloader("file:/a", new File(tmp.getRoot(), "a"), null).start();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    // A configured stereo decoder the device offers.
    static MediaCodec decoder(String name, String mime) throws IOException {
        // 48000 Hz, two channels.
        MediaFormat format = MediaFormat.createAudioFormat(mime, 48000, 2);
        // Registers the codec with the shadow list so createByCodecName can find it.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        MediaCodec codec = MediaCodec.createByCodecName(name);
        codec.configure(format, null, null, 0);
        return codec;
    }

    @Test
    public void refusedCodecLeavesSetUnknownDetachIgnored() throws Exception {
        MediaCodec aac = decoder("aac", MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaCodec mp3 = decoder("mp3", MediaFormat.MIMETYPE_AUDIO_MPEG);
        FileDownloader tracker = new FileDownloader();
        // The tracker built without arguments holds its codecs in target.
        Set<MediaCodec> codecs = (Set<MediaCodec>) tracker.target;
        codecs.add(aac);
        codecs.add(mp3);
        // After createController(7), mp3 has been removed and only aac remains.
        tracker.createController(7);
        assertEquals(Set.of(aac), codecs);
        // Detaching a codec no longer in the set leaves the set unchanged.
        tracker.detachCodec(mp3);
        assertEquals(Set.of(aac), codecs);
        tracker.detachCodec(aac);
        assertEquals(Set.of(), codecs);
    }
}
