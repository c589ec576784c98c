package app.media.support;

import static org.junit.Assert.*;

import android.graphics.*;
import android.media.AudioAttributes;
import android.net.Uri;
import android.view.*;
import android.view.accessibility.AccessibilityNodeProvider;

import accessibility.NodeProviderModern;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.playback.events.*;
import cache.*;
import core.MediaContract;
import dispatch.DispatchContext;
import dom.*;
import drm.*;
import encode.DataEncoder;
import flow.StateCell;
import handler.EventHandler;
import history.HistoryEntry;
import hooks.MediaHooks;
import input.InputRecord;
import manifest.StreamManifest;
import media.*;
import merge.*;
import pool.BufferPool;
import render.SurfaceController;
import session.SessionState;
import sheet.*;
import source.UriRange;
import stream.SourceInputStream;
import viewcompat.WindowInsetsInfo;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParserException;

/** Each job of the holder, through the classes that join it. */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Test
    public void packsNibblesLowestFirst() {
        // Argument i fills the i-th four-bit group from the low end: 1 lands lowest, 8 highest.
        assertEquals(0x87654321, TaggedHolder.packNibbles(1, 2, 3, 4, 5, 6, 7, 8));
    }

    @Test
    public void concurrentIncrementsAreNeverLost() throws Exception {
        // Three slots: ids 0 and 2 are counted, 7 is past the end and changes nothing.
        TaggedHolder holder = new TaggedHolder(3);
        Runnable bump = () -> {
            for (int i = 0; i < 5000; i++) holder.incrementTableIds(Set.of(0, 2, 7));
        };
        // Two threads each add 5000 to slots 0 and 2; both end at 10000 only if no update is lost.
        Thread other = new Thread(bump);
        other.start();
        bump.run();
        other.join();
        Object versions = StateCell.stateUpdater.get((StateCell) holder.payload);
        assertArrayEquals(new int[] {10000, 0, 10000}, (int[]) versions);
        // An empty set leaves the very same array in place.
        holder.incrementTableIds(Set.of());
        assertSame(versions, StateCell.stateUpdater.get((StateCell) holder.payload));
    }

    @Test
    public void firstTakingHandlerEndsTheChain() {
        var seen = new ArrayList<Integer>();
        // declines records 3 and returns false so dispatch goes on; takes records 5 and returns
        // true.
        EventHandler declines = (r, code, target, flag, s) -> seen.add(s.cursor.position = 3) && false;
        EventHandler takes = (r, code, target, flag, s) -> seen.add(s.cursor.position = 5);
        // A null first handler does not stop the chain, and the second takes is never reached.
        var registry = new HandlerRegistry(null, declines, takes, takes);
        var holder = new TaggedHolder(new DispatchContext(new SessionState(registry), null), 0);
        var record = new InputRecord();
        record.flags = 9;
        // When a handler takes the event, the record gets its cursor position and flags 9 are
        // cleared to 0.
        assertTrue(holder.dispatchEvent(record, 1, false));
        assertEquals(List.of(3, 5), seen);
        assertEquals(5, record.position);
        assertEquals(0, record.flags);
        registry.handlers = new EventHandler[] {declines};
        record.flags = 9;
        // With no taker, the position from the declining handler is still copied but flags stay 9.
        assertFalse(holder.dispatchEvent(record, 1, false));
        assertEquals(3, record.position);
        assertEquals(9, record.flags);
    }

    @Test
    public void mergedPeriodWaitsForLastChild() {
        ChildPeriod a = new ChildPeriod(), b = new ChildPeriod();
        var period = new NodeBuilderImpl(a, b);
        var calls = new ArrayList<String>();
        // Two children pending: the first build only asks to continue loading; prepared follows
        // once the second child has reported.
        period.pendingCount = 2;
        period.callback = new NodeBuilderImpl.Callback() {
            public void onPrepared(NodeBuilderImpl p) {
                calls.add("prepared " + p.trackGroups.length);
            }

            public void onContinueLoading(NodeBuilderImpl p) {
                calls.add("continue");
            }
        };
        TrackEntry z = new TrackEntry();
        a.trackGroups = new TrackGroupList(new TrackEntry());
        b.trackGroups = new TrackGroupList(new TrackEntry(), z);
        var h = new TaggedHolder(period, 0);
        h.buildSegments();
        h.onMetadata(a);
        h.buildSegments();
        assertEquals(List.of("continue", "prepared 3"), calls);
        // Merged groups keep child order: a's one group, then b's two, so z sits at index 2.
        assertSame(z, period.trackGroups.get(2));
    }

    @Test
    public void singleSegmentIndex() {
        var range = new UriRange("http://127.0.0.1/v.mp4");
        // A single URI as index: segment 0 is the range itself and positions pass through
        // unchanged.
        MediaContract index = new TaggedHolder(range, 0);
        assertSame(range, index.getSegmentUri(0));
        assertEquals(7, index.adjustPosition(0, 7));
    }

    @Test
    public void keyCallbackGivesTheStoredBytes() {
        byte[] key = {1, 2};
        KeyCallback callback = new TaggedHolder(key);
        assertSame(key, callback.getKeyRequestData(UUID.randomUUID(), new KeyRequestInfo()));
        // createKeyRequest is unsupported, and a null key fails already at construction.
        assertThrows(UnsupportedOperationException.class, () -> callback.createKeyRequest(new CacheDataSourceProvider()));
        assertThrows(NullPointerException.class, () -> new TaggedHolder((byte[]) null));
    }

    static Object parse(String xml) throws ParseFailure {
        return new TaggedHolder(22, (byte) 0).parseManifest(Uri.parse("http://127.0.0.1/Manifest"),
                new SourceInputStream(new ByteArrayInputStream(xml.getBytes())));
    }

    @Test
    public void manifestHoldsWhatTheXmlSays() throws Exception {
        // Only the root's and each StreamIndex's attributes are kept; children such as Q and P
        // leave no trace.
        StreamManifest manifest = (StreamManifest) parse("<M V=\"2\"><StreamIndex T=\"v\"><Q B=\"1\"/></StreamIndex><P/><StreamIndex T=\"a\" Url=\"a/{t}\"/></M>");
        assertEquals(Map.of("V", "2"), manifest.attributes);
        assertEquals(List.of(Map.of("T", "v"), Map.of("T", "a", "Url", "a/{t}")), manifest.streams);
        // An unclosed StreamIndex gives a ParseFailure marked malformed that wraps the XML
        // parser's error.
        ParseFailure failure = assertThrows(ParseFailure.class, () -> parse("<M><StreamIndex></M>"));
        assertTrue(failure.contentIsMalformed);
        assertTrue(failure.getCause() instanceof XmlPullParserException);
    }

    @Test
    public void videoOutputNeedsASurface() {
        var controller = new SurfaceController();
        MediaHooks hooks = new TaggedHolder(controller, 0);
        int[] wakes = {0};
        // Without a surface, releasing and clearing attach nothing and count no drop.
        hooks.release();
        controller.callback = () -> wakes[0]++;
        hooks.release();
        hooks.clearSurface();
        hooks.onSurfaceDestroyed();
        assertFalse(controller.surfaceAttached);
        assertEquals(0, controller.droppedCount);
        // Once a surface exists it becomes the output and droppedCount goes to 1; over all calls
        // the callback runs once.
        controller.surface = new Surface(new SurfaceTexture(false));
        hooks.clearSurface();
        hooks.onSurfaceDestroyed();
        assertTrue(controller.surfaceAttached);
        assertSame(controller.surface, controller.output.surface);
        assertEquals(1, controller.droppedCount);
        assertEquals(1, wakes[0]);
        controller.surface.release();
    }

    @Test
    public void streamToFileUsesThePool() throws Exception {
        var pool = new BufferPool();
        // The pooled buffer is used for the copy and returned afterwards, also when the write
        // fails.
        byte[] buffer = new byte[65536];
        pool.put(buffer);
        DataEncoder encoder = new TaggedHolder(pool, 0);
        byte[] data = new byte[150000];
        new Random(1).nextBytes(data);
        File file = File.createTempFile("enc", null);
        assertTrue(encoder.writeStreamToFile(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertSame(buffer, pool.get(65536, byte[].class));
        pool.put(buffer);
        // A path under a regular file cannot be opened, so the write returns false instead of
        // throwing.
        assertFalse(encoder.writeStreamToFile(new ByteArrayInputStream(data), new File(file, "x"), null));
        assertSame(buffer, pool.get(65536, byte[].class));
        file.delete();
    }

    @Test
    public void historyKeepsThreeNewest() {
        TaggedHolder holder = new TaggedHolder(0, (byte) 0);
        var e = new HistoryEntry[4];
        // Four entries into three slots: newest first, the oldest falls off.
        for (int i = 0; i < 4; i++) holder.rotateHistory(e[i] = new HistoryEntry());
        assertArrayEquals(new HistoryEntry[] {e[3], e[2], e[1]}, (HistoryEntry[]) holder.payload);
    }

    @Test
    public void overlayTrackerTracksKeyParts() {
        var key = new CacheKeyBuilder();
        key.entries.put("w", 320);
        // The tracker starts with the key's entries.
        var tracker = new TaggedHolder(key, 0).createOverlayTracker();
        assertEquals(Map.of("w", 320), tracker.map);
    }

    static WindowInsets insets(int top) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void newSheetInsetsReplaceTheCallback() {
        var dialog = new SheetDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        ShadowLooper.idleMainLooper();
        View decor = dialog.getWindow().getDecorView();
        // Each new insets dispatch builds a new callback and replaces the old one, so the behavior
        // holds only one.
        decor.dispatchApplyWindowInsets(insets(48));
        EdgeInsetsCallback first = dialog.edgeCallback;
        decor.dispatchApplyWindowInsets(insets(72));
        assertNotSame(first, dialog.edgeCallback);
        assertEquals(List.of(dialog.edgeCallback), dialog.behavior.callbacks);
        // Setting state 3 applies the latest top inset, 72, as the sheet's top padding.
        dialog.behavior.setState(3);
        assertEquals(72, dialog.sheetView.getPaddingTop());
    }

    @Test
    public void coordinatorActsOnlyOnChangedInsets() {
        var layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(layout.getContext());
        child.setFitsSystemWindows(true);
        layout.addView(child);
        // A nonzero top inset with a child that fits system windows turns the status bar
        // background on.
        layout.dispatchApplyWindowInsets(insets(24));
        WindowInsetsInfo seen = layout.mLastInsets;
        assertTrue(layout.mDrawStatusBarBackground);
        int ten = View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY);
        // Measuring and laying out once clears the pending request, so a later one can be seen.
        layout.measure(ten, ten);
        layout.layout(0, 0, 10, 10);
        assertEquals(10, child.getWidth());
        // Equal insets keep the stored object and request no layout, since WindowInsetsInfo
        // compares by value.
        layout.dispatchApplyWindowInsets(insets(24));
        assertSame(seen, layout.mLastInsets);
        assertFalse(layout.isLayoutRequested());
        // A zero top inset turns the background off, stops drawing and requests layout.
        layout.dispatchApplyWindowInsets(insets(0));
        assertFalse(layout.mDrawStatusBarBackground);
        assertTrue(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
    }

    static void walk(DomNode n, TaggedHolder h) {
        // appendTextNode on entry and closeNode on exit, in document order.
        h.appendTextNode(n, 0);
        for (DomNode c : n.children) walk(c, h);
        h.closeNode(n, 0);
    }

    @Test
    public void domTextCollapsesUnpreservedWhitespace() {
        ElementNode body = new ElementNode("body")
                .append(new ElementNode("p").append(new TextItem("  Hello \n ")).append(new ElementNode("b")
                        .append(new TextItem("big"))).append(new TextItem("   world")))
                .append(new TextItem(" tail")).append(new ElementNode("br"))
                .append(new ElementNode("pre").append(new ElementNode("code").append(new TextItem(" a   b "))))
                .append(new CharDataItem("x  y"));
        var sb = new StringBuilder();
        walk(body, new TaggedHolder(sb, 0));
        // Outside pre, whitespace runs shrink to one space; text under pre and character data keep
        // their spaces.
        assertEquals(" Hello big world tail  a   b x  y", sb.toString());
    }

    @Test
    public void providerForwardsToTheHolder() {
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new TaggedHolder(7, (byte) 0).payload;
        assertTrue(provider instanceof NodeProviderModern);
        // An action on the provider is passed on to the holder, which returns false here.
        assertFalse(provider.performAction(1, 16, null));
    }

    @Test
    public void otherConstructorsBuildPayloads() {
        AudioAttributes audio = (AudioAttributes) new TaggedHolder(new AudioConfig()).payload;
        assertEquals(1, audio.getUsage());
        assertEquals(1, audio.getAllowedCapturePolicy());
        assertEquals(0, audio.getSpatializationBehavior());
        assertFalse(audio.isContentSpatialized());
        // Of keys 0 to 5, only 1 to 5 remain; key 0 is not kept.
        Map map = (Map) new TaggedHolder(18, (byte) 0).payload;
        for (int i = 0; i < 6; i++) map.put(i, i);
        assertEquals(Set.of(1, 2, 3, 4, 5), map.keySet());
    }
}
