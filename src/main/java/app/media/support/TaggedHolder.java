/*
 * Holds a fixed kind number and one payload object, and answers many unrelated callback interfaces
 * by casting that payload to whatever type each method needs. A method called on a holder whose
 * payload is of another type fails with a ClassCastException. The constructors set kind and
 * payload, and applyWindowInsets is the only method that branches on kind. The behaviour covers
 * several areas: an atomically swapped per-table counter array, ordered input dispatch, surface
 * hand-off, merging track groups from child periods, XML manifest parsing, copying a stream to a
 * file through a pooled buffer, a three-slot history, window-inset handling and whitespace-aware
 * text extraction from DOM nodes.
 */
package app.media.support;

import accessibility.AccessNodeInfo;
import accessibility.NodeProviderLegacy;
import accessibility.NodeProviderModern;

import app.playback.events.HandlerRegistry;
import app.playback.events.LoadableUnit;
import app.playback.events.PlaybackContract;
import app.playback.events.TrackGroupList;

import audio.AudioBuilderApi29;

import cache.CacheKeyBuilder;
import cache.MapTracker;
import cache.TrackerFactory;

import callback.SurfaceCallback;

import compat.AudioBuilderApi32;

import core.MediaContract;

import dispatch.DispatchContext;

import dom.CharDataItem;
import dom.DomNode;
import dom.ElementNode;
import dom.TextItem;

import drm.CacheDataSourceProvider;
import drm.KeyCallback;
import drm.KeyRequestInfo;

import encode.DataEncoder;
import encode.EncodeOptions;

import flow.StateCell;

import handler.EventHandler;

import history.HistoryEntry;

import hooks.MediaHooks;

import input.InputRecord;

import internal.NullMarker;

import layout.ChildLayoutParams;

import loader.ConcatSourceWrapper;

import manifest.StreamElementParser;
import manifest.StreamManifest;

import media.AudioConfig;
import media.DispatchTarget;
import media.MediaUpdate;
import media.ParseFailure;
import media.TrackEntry;

import merge.BoundedMap;
import merge.ChildPeriod;
import merge.NodeBuilderImpl;

import platform.ContextHelper;

import pool.BufferPool;

import render.SurfaceController;
import render.TreeVisitor;

import session.SessionState;

import sheet.EdgeInsetsCallback;
import sheet.SheetDialog;

import source.UriRange;

import stream.SourceInputStream;

import text.WhitespaceUtil;

import timing.DelayTracker;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsInfo;

import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import j$.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Shared holder whose behaviour is selected by {@code kind}; each constructor fixes the kind and the payload it works on.
 */
public class TaggedHolder implements DataEncoder, MediaContract, MediaHooks, InsetsListener, KeyCallback, PlaybackContract, ConcatSourceWrapper, TreeVisitor {
    /**
     * Set once by a constructor; applyWindowInsets reads it to choose between the sheet-dialog
     * branch (8) and the coordinator-layout branch (anything else).
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor used and must match the cast in whichever method
     * is called.
     */
    public Object payload;

    public TaggedHolder(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Places each argument in its own 4-bit field, with nibble0 lowest, so
     * packNibbles(1,2,3,4,5,6,7,8) gives 0x87654321. Arguments are not masked, so a value above 15
     * spills into the next field through the OR, and a nibble7 of 8 or more sets the sign bit.
     */
    public static int packNibbles(int nibble0, int nibble1, int nibble2, int nibble3, int nibble4, int nibble5, int nibble6, int nibble7) {
        return (nibble0 << 0) | (nibble1 << 4) | ((nibble2 | (nibble3 << 4)) << 8) | (((nibble4 << 0) | (nibble5 << 4)) << 16) | (((nibble6 << 0) | (nibble7 << 4)) << 24);
    }

    /**
     * Adds one to each element of the cell's int array whose index is in tableIds, e.g. [0,2,5]
     * with {1} becomes [0,3,5]. Ids at or beyond the array length are ignored, a null set throws
     * at getClass, and an empty set returns without touching the cell.
     */
    public void incrementTableIds(Set tableIds) {
        tableIds.getClass();
        if (tableIds.isEmpty()) {
            return;
        }
        StateCell cell;
        Object expected;
        int[] iArr2;
        // Retries until the new version array is swapped in atomically.
        do {
            cell = (StateCell) this.payload;
            cell.getClass();
            expected = NullMarker.NULL;
            Object obj2 = StateCell.stateUpdater.get(cell);
            if (obj2 == expected) {
                obj2 = null;
            }
            int[] iArr = (int[]) obj2;
            int length = iArr.length;
            iArr2 = new int[length];
            // Builds a new array rather than editing the shared one, so readers of the old array
            // never see a half-applied update.
            for (int i = 0; i < length; i++) {
                iArr2[i] = tableIds.contains(Integer.valueOf(i)) ? iArr[i] + 1 : iArr[i];
            }
            // The compare value is the exact array object that was read, so the swap fails and the
            // loop repeats with fresh data if another writer replaced it in between.
            if (obj2 != null) {
                expected = obj2;
            }
        } while (!cell.updateState(expected, iArr2));
    }

    /**
     * Offers the record to each non-null handler in registry order and stops at the first one that
     * returns true. That handler's success clears record.flags; the method returns false when no
     * handler accepts.
     */
    public boolean dispatchEvent(InputRecord record, int code, boolean flag) {
        DispatchContext context = (DispatchContext) this.payload;
        SessionState state = context.state;
        HandlerRegistry registry = state.handlerRegistry;
        DispatchTarget target = context.target;
        for (EventHandler handler : registry.handlers) {
            if (handler != null) {
                boolean handled = handler.handle(record, code, target, flag, state);
                // Copies the cursor position back after every handler, including ones that
                // decline, so the next handler sees where the previous one left the cursor.
                record.position = state.cursor.position;
                if (handled) {
                    record.flags = 0;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void release() {
        // Forwards the release to the controller's callback; if none is set, this does nothing.
        SurfaceCallback callback = ((SurfaceController) this.payload).callback;
        if (callback != null) {
            callback.onRelease();
        }
    }

    public void buildSegments() {
        NodeBuilderImpl builder = (NodeBuilderImpl) this.payload;
        // Each child that finishes preparing calls this once. Only the call that brings
        // pendingCount down to zero or below builds the list, e.g. with three children the first
        // two calls return here.
        int i = builder.pendingCount - 1;
        builder.pendingCount = i;
        if (i > 0) {
            return;
        }
        // The first pass only totals the group counts so the array can be sized exactly; the
        // second pass fills it in child order, so every group of child 0 precedes those of child
        // 1.
        int i2 = 0;
        for (ChildPeriod child : builder.children) {
            child.checkPrepared();
            i2 += child.trackGroups.length;
        }
        TrackEntry[] entries = new TrackEntry[i2];
        int i3 = 0;
        for (ChildPeriod child2 : builder.children) {
            child2.checkPrepared();
            int i4 = child2.trackGroups.length;
            for (int i5 = 0; i5 < i4; i5++) {
                child2.checkPrepared();
                entries[i3] = child2.trackGroups.get(i5);
                i3++;
            }
        }
        builder.trackGroups = new TrackGroupList(entries);
        // The callback learns of preparation only after trackGroups is assigned, so it can read
        // the merged list at once.
        builder.callback.onPrepared(builder);
    }

    @Override
    public long getDurationUs(long j, long playbackSpeed) {
        return -9223372036854775807L;
    }

    @Override
    public void onMetadata(LoadableUnit unit) {
        // The cast throws if the unit is not a ChildPeriod; otherwise the unit is not used, and
        // the builder's callback is simply asked to continue loading.
        ChildPeriod childPeriod = (ChildPeriod) unit;
        NodeBuilderImpl builder = (NodeBuilderImpl) this.payload;
        builder.callback.onContinueLoading(builder);
    }

    @Override
    public long getOffsetUs(long j, long playbackSpeed) {
        return 0L;
    }

    @Override
    public long getRate(long j, long playbackSpeed) {
        return 1L;
    }

    @Override
    public byte[] getKeyRequestData(UUID uuid, KeyRequestInfo request) {
        // Returns the array given to the byte[] constructor, which rejected null, whatever the
        // UUID or request is.
        return (byte[]) this.payload;
    }

    @Override
    public Object parseManifest(Uri uri, SourceInputStream inputStream) throws ParseFailure {
        try {
            // Creates a new parser from the shared factory on each call, so no parser state
            // carries over between manifests.
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.payload).newPullParser();
            // A null encoding lets the parser work out the character encoding from the stream
            // itself.
            newPullParser.setInput(inputStream, null);
            return (StreamManifest) new StreamElementParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            // Only XML syntax errors are wrapped here; the parser is given the URI string so
            // relative references can be resolved against it.
            throw ParseFailure.malformedManifest(null, e);
        }
    }

    @Override
    public void clearSurface() {
        // When a surface is held, it is handed to the output and the controller is marked
        // attached; without a surface, nothing changes.
        SurfaceController controller = (SurfaceController) this.payload;
        Surface surface = controller.surface;
        if (surface != null) {
            controller.output.setOutputSurface(surface);
            controller.surfaceAttached = true;
        }
    }

    public AccessNodeInfo getTrackGroup(int i) {
        return null;
    }

    @Override
    public long getPlaybackSpeed(long j) {
        return 1L;
    }

    @Override
    public UriRange getSegmentUri(long j) {
        // Every index gets the same range object.
        return (UriRange) this.payload;
    }

    @Override
    public boolean writeStreamToFile(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = (BufferPool) this.payload;
        // Borrows a 64 KiB array from the pool; the finally block puts it back on every path,
        // including failures.
        byte[] buffer = pool.get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                // Reads can return fewer bytes than the buffer holds, so only the first read bytes
                // are written; 150000 bytes might arrive as 65536, 65536 and 18928 before -1 ends
                // the loop.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                // This close is the one whose failure counts: an IOException here goes to the
                // catch and makes the method return false. Later closes only swallow errors.
                fileOutputStream.close();
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
                return true;
            } catch (IOException e) {
                // The failure is logged only when debug logging is enabled for this tag.
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                // The input stream is never closed here; the caller still owns it.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused2) {
                    }
                }
                return false;
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused3) {
                }
            }
            pool.put(buffer);
        }
    }

    public AccessNodeInfo getCueGroup(int i) {
        return null;
    }

    @Override
    public long adjustPosition(long j, long latency) {
        // Ignores the first argument and hands back the latency unchanged.
        return latency;
    }

    @Override
    public long getLastTimestamp(long j, long playbackSpeed) {
        return 0L;
    }

    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public byte[] createKeyRequest(CacheDataSourceProvider request) {
        throw new UnsupportedOperationException();
    }

    // Pushes the entry into the first of three slots, shifting the older entries back by one.
    public void rotateHistory(HistoryEntry entry) {
        // Each slot receives the carried entry and gives up its old one to the next slot, so
        // [A,B,C] plus D becomes [D,A,B] and C is dropped; null entries are moved like any other.
        HistoryEntry carried = entry;
        int i = 0;
        while (i < 3) {
            HistoryEntry[] entries = (HistoryEntry[]) this.payload;
            HistoryEntry previous = entries[i];
            entries[i] = carried;
            i++;
            carried = previous;
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        SurfaceController controller = (SurfaceController) this.payload;
        // Sends the state change only while a surface is held, so a second destroy with no surface
        // is silent.
        if (controller.surface != null) {
            controller.notifyState(0, 1);
        }
    }

    public MapTracker createOverlayTracker() {
        // Each call snapshots the builder into a new tracker with its own new factory, so trackers
        // never share a factory.
        Map map = ((CacheKeyBuilder) this.payload).toMap();
        TrackerFactory factory = new TrackerFactory();
        MapTracker tracker = new MapTracker(map);
        tracker.factory = factory;
        return tracker;
    }

    @Override
    public WindowInsetsInfo applyWindowInsets(View view, WindowInsetsInfo insets) {
        switch (this.kind) {
            case 8:
                // Kind 8 wraps a sheet dialog. The old edge callback is removed before a new one
                // is built for these insets, so at most one callback tied to this dialog stays
                // registered.
                SheetDialog dialog = (SheetDialog) this.payload;
                EdgeInsetsCallback previousCallback = dialog.edgeCallback;
                if (previousCallback != null) {
                    dialog.behavior.callbacks.remove(previousCallback);
                }
                (dialog.edgeCallback = new EdgeInsetsCallback(dialog.sheetView, insets)).setWindow(dialog.getWindow());
                EdgeInsetsCallback edgeCallback = dialog.edgeCallback;
                ArrayList arrayList = dialog.behavior.callbacks;
                // The contains check keeps a repeated call from registering the same callback
                // twice.
                if (!arrayList.contains(edgeCallback)) {
                    arrayList.add(edgeCallback);
                }
                // Both branches return the insets unchanged; nothing is consumed here.
                return insets;
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
                // Insets equal to the last ones seen cause no redraw or layout work.
                if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;
                    // A status-bar background is drawn only when there is a top inset. Drawing is
                    // switched off only when neither that background nor a view background exists.
                    boolean z2 = insets.getTopInset() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = z2;
                    coordinatorLayout.setWillNotDraw(!z2 && coordinatorLayout.getBackground() == null);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int i2 = 0;
                        while (i2 < childCount) {
                            View childAt = coordinatorLayout.getChildAt(i2);
                            if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null) {
                                if (impl.isConsumed()) {
                                    break;
                                }
                            }
                            i2++;
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
        }
    }

    @Override
    public void onLayoutChanged(MediaUpdate update) {
    }

    @Override
    public void appendTextNode(DomNode node, int depth) {
        // The builder gathers visible text while the tree is walked; depth is not used.
        StringBuilder sb = (StringBuilder) this.payload;
        if (node instanceof TextItem) {
            TextItem textItem = (TextItem) node;
            String wholeText = textItem.getWholeText();
            // Text is copied verbatim under a whitespace-preserving parent or when it is character
            // data. Otherwise runs of whitespace are normalised, and the flag for a trailing space
            // already in the builder prevents a doubled space.
            if (ElementNode.preservesWhitespace(textItem.parentNode) || (textItem instanceof CharDataItem)) {
                sb.append(wholeText);
            } else {
                WhitespaceUtil.appendNormalised(sb, wholeText, TextItem.endsWithWhitespace(sb));
            }
        } else if (!(node instanceof ElementNode)) {
            return;
        } else {
            ElementNode element = (ElementNode) node;
            // A block element or br adds a single separating space, but never at the very start of
            // the text or after existing whitespace.
            if (sb.length() <= 0) {
                return;
            }
            if ((!element.tag.block && !element.nameIs("br")) || TextItem.endsWithWhitespace(sb)) {
                return;
            }
            sb.append(' ');
        }
    }

    @Override
    public long getStartTimeUs(long j) {
        return 0L;
    }

    @Override
    public long getFirstIndex() {
        return 0L;
    }

    @Override
    public void closeNode(DomNode node, int depth) {
        // After a block element ends, a space is added when the next sibling is text or an element
        // not formatted as a block, so "<p>a</p>b" yields "a b" instead of "ab".
        if (node instanceof ElementNode) {
            ElementNode element = (ElementNode) node;
            DomNode next = node.nextSibling();
            if (element.tag.block) {
                if ((next instanceof TextItem) || ((next instanceof ElementNode) && !((ElementNode) next).tag.formatAsBlock)) {
                    StringBuilder sb = (StringBuilder) this.payload;
                    if (TextItem.endsWithWhitespace(sb)) {
                        return;
                    }
                    sb.append(' ');
                }
            }
        }
    }

    public TaggedHolder(Context context) {
        // Kind 27 holds a helper built on the context with its flag set to false.
        ContextHelper helper = new ContextHelper(context, false);
        this.kind = 27;
        this.payload = helper;
    }

    public TaggedHolder(ViewGroup viewGroup) {
        ViewOverlay overlay = viewGroup.getOverlay();
        // Kind 14 keeps the group's overlay, not the group itself.
        this.kind = 14;
        this.payload = overlay;
    }

    public TaggedHolder(byte[] bArr) {
        this.kind = 9;
        // Rejects a null array at construction so getKeyRequestData never returns null.
        bArr.getClass();
        this.payload = bArr;
    }

    /**
     * Kind 29 holds media-usage audio attributes with unknown content type and no flags. The
     * config is only null-checked and never read.
     */
    public TaggedHolder(AudioConfig audioConfig) {
        this.kind = 29;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        audioConfig.getClass();
        AudioAttributes.Builder usage = builder.setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
        int sdkInt = Build.VERSION.SDK_INT;
        // The extra builder settings are applied only on releases that support them: one from API
        // 29, two more from API 32.
        if (sdkInt >= 29) {
            AudioBuilderApi29.applyCapturePolicy(usage);
        }
        if (sdkInt >= 32) {
            AudioBuilderApi32.applySpatialBehavior(usage);
            AudioBuilderApi32.applySpatialFlags(usage);
        }
        this.payload = usage.build();
    }

    /**
     * The kind comes from the caller and the byte argument is never read. Any kind not listed gets
     * a three-slot history array, and kind 10 leaves the payload null.
     */
    public TaggedHolder(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 3:
                this.payload = new DelayTracker(500L);
                break;
            case 7:
                if (Build.VERSION.SDK_INT >= 26) {
                    // The provider is given this holder while it is still being constructed; kind
                    // is already set at that point.
                    this.payload = new NodeProviderModern(this);
                } else {
                    this.payload = new NodeProviderLegacy(this);
                }
                break;
            case 10:
                break;
            case 16:
                this.payload = new CopyOnWriteArrayList();
                break;
            case 18:
                this.payload = new BoundedMap(5, 1.0F, false);
                break;
            case 20:
                this.payload = new SparseArray();
                break;
            case 22:
                try {
                    this.payload = XmlPullParserFactory.newInstance();
                    break;
                } catch (XmlPullParserException e) {
                    // A factory failure is rethrown unchecked, so callers of this constructor do
                    // not handle the checked exception.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                this.payload = new HistoryEntry[3];
                break;
        }
    }

    /**
     * Kind 25 starts with one zero counter per table, so i is the table count; a negative i throws
     * NegativeArraySizeException.
     */
    public TaggedHolder(int i) {
        this.kind = 25;
        this.payload = new StateCell(new int[i]);
    }
}
