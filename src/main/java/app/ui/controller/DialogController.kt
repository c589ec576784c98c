package app.ui.controller

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.emoji2.text.OoOoO0o0oO0O0O0O_2
import androidx.fragment.app.OoOo0o0OoO0oO0O0_2
import androidx.fragment.app.OoOoOo0o0OoO0oOo_2
import androidx.fragment.app.oOoOoO0oO0oOoOoO_2
import androidx.leanback.widget.OoOoOo0O0Oo0O0Oo_2
import androidx.leanback.widget.oOoO0oO0o0O0o0Oo_2
import androidx.leanback.widget.oOoO0oOoOoOoO0oO_2
import androidx.recyclerview.widget.GridLayoutManager
import builder.DialogBuilder
import cache.SimpleCache
import cache.SizedCache
import callback.DohCallback
import callback.LanguageCallback
import callback.LiveCallback
import callback.MenuKeyCallback
import cancel.CancelListener
import choice.Choice
import collect.ArrayItems
import collect.ImmutableItems
import collect.Items
import com.tornerix.android.ghtv.R
import com.tornerix.android.tv.App
import com.tornerix.android.tv.ui.activity.HomeActivity
import com.tornerix.android.tv.ui.adapter.DohAdapter
import com.tornerix.android.tv.ui.adapter.LiveAdapter
import com.tornerix.android.tv.ui.adapter.TextAdapter
import com.tornerix.android.tv.ui.custom.CustomRecyclerView
import common.CommonUtil
import compare.FieldComparator
import component.Component
import cue.SubtitleCue
import dalvik.system.DexClassLoader
import danmaku.DanmuConfig
import danmaku.DanmuDisplay
import danmaku.DanmuFactory
import danmaku.DanmuStyles
import databinding.ListDialogBinding
import databinding.RecyclerDialogBinding
import decoration.RowSelector
import decoration.SpaceDecoration
import dialog.AppDialog
import filters.ViewRoot
import flags.DanmuFlags
import fonts.GlyphList
import hash.Md5Check
import java.io.File
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.Inflater
import legacy.LegacySubtitles
import log.TagLogger
import maps.IndexMap
import maps.KeyMap
import maps.LinkedMap
import master.flame.danmaku.ui.widget.DanmakuView
import media.ByteReader
import media.MediaUtil
import media.ResultConsumer
import net.Downloader
import notify.ChangeNotifier
import notify.QueueTask
import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes
import pgs.CueAssembler
import pool.ObjectPool
import registry.FilterRegistry
import registry.Selection
import resource.ActiveValue
import resource.PooledValue
import resource.ReleaseListener
import resource.ValueKey
import resource.ValueReference
import resource.WorkerThreadFactory
import source.UrlEntry
import store.Store
import subtitle.CueParser
import subtitle.LegacySubtitle
import subtitle.ParseOptions
import subtitle.TimedCues
import task.PostTask
import util.ResUtil
import views.ViewFinder
import work.BackgroundTask

/**
 * Holds four untyped slots whose meaning depends on [type]; each constructor fills them for one use.
 */
@Suppress("UNCHECKED_CAST")
class DialogController : ViewRoot, CancelListener, Component, CueParser {
    @JvmField
    var type: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Only records the type; all four slots stay null until a method fills them.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Cancellation holder read by onCancel: first is the animating view, second the ViewGroup that
     * must end its transition, third is signalled once cancelled, and fourth is only printed in
     * the log.
     */
    constructor(view: View, container: View, third: Any?, fourth: Any?, type: Int) {
        this.type = type
        first = view
        second = container
        this.third = third
        this.fourth = fourth
    }

    /**
     * Volume controller: second is the AudioManager, third the current music volume as a
     * percentage, fourth the logger. For example, stream volume 7 of maximum 15 gives 7 * 100 / 15
     * = 46.
     */
    constructor(context: Context) {
        type = 28
        first = UnsignedIntegerTwoBytes(0L)
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        second = manager
        val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
        third = UnsignedIntegerTwoBytes(streamVolume * 100L / streamMaxVolume)
        fourth = TagLogger("AudioRenderController", 0)
    }

    /**
     * Builds one of the list dialogs. The activity must implement the callback cast for that type,
     * or the cast throws ClassCastException. Slot use differs: types 23, 24 and 26 keep the dialog
     * in fourth, while 27 and the default keep it in third.
     */
    constructor(activity: Activity, type: Int) {
        this.type = type
        when (type) {
            23 -> {
                val languages = ResUtil.getStringArray(R.array.select_language)
                val list = ArrayList(Arrays.asList(*languages))
                second = activity as LanguageCallback
                third = TextAdapter(this, list, 4)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null, false)
                // A missing recycler fails at once, naming the resource, instead of later when
                // show sets the adapter.
                val recycler = ViewFinder.findChildById(view, R.id.recycler) as CustomRecyclerView?
                if (recycler == null) {
                    val resourceName = view.resources.getResourceName(R.id.recycler)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val layout = view as LinearLayout
                first = ListDialogBinding(layout, recycler, 3)
                fourth = DialogBuilder(activity).setView(layout).create()
            }
            24 -> {
                third = LiveAdapter(this)
                second = activity as LiveCallback
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_live, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val recycler = view as CustomRecyclerView
                first = RecyclerDialogBinding(recycler, recycler, 2)
                fourth = DialogBuilder(activity).setView(recycler).create()
            }
            26 -> {
                val keys = ResUtil.getStringArray(R.array.select_home_menu_key)
                val list = ArrayList(Arrays.asList(*keys))
                second = activity as MenuKeyCallback
                third = TextAdapter(this, list, 5)
                val binding = ListDialogBinding.inflate(LayoutInflater.from(activity))
                first = binding
                fourth = DialogBuilder(activity).setView(binding.rootView).create()
            }
            27 -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_restore, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val recycler = view as CustomRecyclerView
                first = RecyclerDialogBinding(recycler, recycler, 3)
                third = DialogBuilder(activity).setView(recycler).create()
                second = TextAdapter(this)
            }
            else -> {
                second = activity as DohCallback
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_doh, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val recycler = view as CustomRecyclerView
                first = RecyclerDialogBinding(recycler, recycler, 0)
                third = DialogBuilder(activity).setView(recycler).create()
                fourth = DohAdapter(this)
            }
        }
    }

    /**
     * Home menu variant: the first menu key is dropped, so it offers one entry fewer than type 26.
     */
    constructor(activity: HomeActivity) {
        type = 25
        val keys = ResUtil.getStringArray(R.array.select_home_menu_key)
        val list = ArrayList(Arrays.asList(*keys))
        list.removeAt(0)
        second = TextAdapter(this, list, 5)
        fourth = activity
        val binding = ListDialogBinding.inflate(LayoutInflater.from(activity))
        first = binding
        third = DialogBuilder(activity).setView(binding.rootView).create()
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> {
                // Dependency graph state: second maps a node to its list of dependencies, which
                // visit reads.
                first = ObjectPool(10)
                second = KeyMap(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            6 -> {
                val config = DanmuConfig()
                config.alpha = 255
                config.scale = 1.0f
                config.margin = 0
                config.scrollSpeed = 1.0f
                config.display = DanmuDisplay()
                val flags = DanmuFlags()
                flags.measureFlag = 0
                flags.visibleFlag = 0
                flags.filterFlag = 0
                flags.shownFlag = 0
                flags.syncFlag = 0
                flags.prepareFlag = 0
                config.flags = flags
                config.filters = FilterRegistry(4)
                val factory = DanmuFactory()
                factory.displayWidth = 0
                factory.displayHeight = 0
                factory.lastDisplay = null
                factory.sizeScale = 1.0f
                factory.minDuration = 3800L
                factory.maxDuration = 4000L
                config.factory = factory
                config.style = DanmuStyles.DEFAULT
                second = config
                first = Executors.newCachedThreadPool()
                // The config must be stored in second first, because applyDanmakuSettings reads it
                // from there.
                applyDanmakuSettings()
            }
            11 -> {
                first = IndexMap(0)
                second = SparseArray<Any?>()
                third = LinkedMap()
                fourth = IndexMap(0)
            }
            14 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
            16 -> {
                // Only two objects exist: first and fourth share the vertical one, second and
                // third share the horizontal one, as toString reports.
                val vertical = oOoO0oO0o0O0o0Oo_2()
                first = vertical
                val horizontal = oOoO0oO0o0O0o0Oo_2()
                second = horizontal
                third = horizontal
                fourth = vertical
            }
            17 -> {
                // Weighted URL picker state: first maps location to expiry time, second maps
                // priority to expiry time, third caches the pick for each group, and fourth is the
                // random source.
                val random = Random()
                third = HashMap<Any?, Any?>()
                fourth = random
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            19 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(WorkerThreadFactory(0))
                second = HashMap<Any?, Any?>()
                third = ReferenceQueue<Any?>()
                first = executor
                // The queue task starts on the single worker thread as soon as the object is
                // built.
                executor.execute(QueueTask(this, 24))
            }
            20 -> {
                first = ConcurrentHashMap<String, DexClassLoader>()
                second = ConcurrentHashMap<String, Method>()
                third = ConcurrentHashMap<Any?, Any?>()
            }
            21 -> {
                first = ByteReader()
                second = ByteReader()
                third = CueAssembler()
            }
            else -> {
                // Latency statistics: first is the maximum, second the sum, third the count, and
                // fourth the sum of squared deviations.
                first = AtomicLong()
                second = AtomicLong()
                third = AtomicLong()
                fourth = AtomicLong()
            }
        }
    }

    constructor(selector: RowSelector) {
        type = 15
        first = ChangeNotifier(1)
        // setSelector sees second still null here, so no change notification fires during
        // construction.
        setSelector(selector)
        third = ArrayList<Any?>()
    }

    constructor(presenter: oOoO0oOoOoOoO0oO_2) {
        type = 15
        first = ChangeNotifier(1)
        setSelector(OoOoOo0O0Oo0O0Oo_2(presenter))
        third = ArrayList<Any?>()
    }

    constructor(first: String, second: String, third: String) {
        type = 18
        this.first = first
        this.second = second
        this.third = third
        fourth = null
    }

    constructor(typeface: Typeface, list: GlyphList) {
        type = 12
        fourth = typeface
        first = list
        third = OoOoO0o0oO0O0O0O_2(1024)
        // Each codepoint may need two UTF-16 units, so the char array has two slots per entry and
        // entry i writes at i * 2.
        val tableOffset = list.offsetOf(6)
        val charCount: Int
        if (tableOffset != 0) {
            val start = tableOffset + list.tableStart
            val vector = list.table.getInt(start) + start
            charCount = list.table.getInt(vector)
        } else {
            charCount = 0
        }
        second = CharArray(charCount * 2)
        val listOffset = list.offsetOf(6)
        val itemCount: Int
        if (listOffset != 0) {
            val start = listOffset + list.tableStart
            val vector = list.table.getInt(start) + start
            itemCount = list.table.getInt(vector)
        } else {
            itemCount = 0
        }
        for (i in 0 until itemCount) {
            val metadata = androidx.emoji2.text.oOoOo0o0OoO0Oo0o_2(this, i)
            val item = metadata.oOoOoOo0oOo0o0oO()
            val fieldOffset = item.fieldOffset(4)
            val codepoint = if (fieldOffset != 0) item.buffer.getInt(fieldOffset + item.bufferStart) else 0
            val charIndex = i * 2
            Character.toChars(codepoint, second as CharArray, charIndex)
            // Each metadata entry must have a positive length, because the last index passed on is
            // length - 1.
            CommonUtil.check("invalid metadata codepoint length", metadata.oOo0oOo0Oo0oO0Oo() > 0)
            val end = metadata.oOo0oOo0Oo0oO0Oo() - 1
            (third as OoOoO0o0oO0O0O0O_2).oOoOoOoOoOoOoO0o(metadata, 0, end)
        }
    }

    constructor(list: ArrayItems?, second: Choice, third: Choice, fourth: Choice) {
        type = 4
        val items: ImmutableItems
        if (list != null) {
            // A null list becomes the shared empty list, so first is never null.
            items = ImmutableItems.copyOf(list)
        } else {
            items = ArrayItems.EMPTY
        }
        first = items
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(selection: Selection, second: BooleanArray) {
        type = 2
        first = selection
        this.second = second
        val size = selection.size
        // Both arrays match the selection size; second is kept as passed in.
        third = BooleanArray(size)
        fourth = BooleanArray(size)
    }

    /**
     * Returns null when no candidate survives filtering and the only candidate when one survives.
     */
    fun pickByWeight(list: List<*>): UrlEntry? {
        val candidates = filterExcluded(list)
        if (candidates.size < 2) {
            return Items.getFirst(candidates, null) as UrlEntry?
        }
        // The loop below collects the leading run of entries with the same priority as the first
        // one and stops at the first priority that differs.
        Collections.sort(candidates, FieldComparator(10))
        val samePriority = ArrayList<Pair<String, Int>>()
        var index = 0
        val priority = (candidates[0] as UrlEntry).priority
        var i = 0
        while (i < candidates.size) {
            val entry = candidates[i] as UrlEntry
            if (priority == entry.priority) {
                samePriority.add(Pair(entry.location, entry.weight))
                i++
                continue
            }
            // A single entry at that priority needs no weighted draw.
            if (samePriority.size == 1) {
                return candidates[0] as UrlEntry
            }
            break
        }
        val selections = third as HashMap<Any?, Any?>
        // The cache key is the list of (location, weight) pairs, so an identical group always gets
        // the same pick back.
        var selected = selections[samePriority] as UrlEntry?
        if (selected == null) {
            val group = candidates.subList(0, samePriority.size)
            var total = 0
            for (j in group.indices) {
                total += (group[j] as UrlEntry).weight
            }
            // The weights must sum to a positive number, because Random.nextInt throws for a bound
            // of 0 or less. With weights 3 and 1, targets 0 to 2 pick the first entry and target 3
            // picks the second.
            val target = (fourth as Random).nextInt(total)
            var sum = 0
            // Walks the group until the running weight passes the random target.
            while (true) {
                if (index >= group.size) {
                    selected = Items.getLast(group) as UrlEntry
                    break
                }
                selected = group[index] as UrlEntry
                sum += selected.weight
                if (target < sum) {
                    break
                }
                index++
            }
            selections[samePriority] = selected
            return selected
        }
        return selected
    }

    fun show() {
        when (type) {
            24 -> {
                val binding = first as RecyclerDialogBinding
                val adapter = third as LiveAdapter
                binding.recyclerView.adapter = adapter
                val recycler = binding.recyclerView
                recycler.setHasFixedSize(true)
                recycler.itemAnimator = null
                recycler.addItemDecoration(SpaceDecoration(1, 16))
                recycler.post(PostTask(this, 10))
                // An empty live list never shows the dialog.
                if (adapter.items.size != 0) {
                    val dialog: Dialog = fourth as AppDialog
                    val attributes = dialog.window!!.attributes
                    // The dialog is 40% of the screen width.
                    attributes.width = (ResUtil.getScreenWidth() * 0.4f).toInt()
                    dialog.window!!.attributes = attributes
                    dialog.window!!.setDimAmount(0.0f)
                    dialog.show()
                }
            }
            25 -> {
                val binding = first as ListDialogBinding
                binding.recycler.adapter = second as TextAdapter
                val recycler = binding.recycler
                recycler.setHasFixedSize(true)
                recycler.itemAnimator = null
                recycler.addItemDecoration(SpaceDecoration(3, 16))
                val dialog: Dialog = third as AppDialog
                recycler.layoutManager = GridLayoutManager(dialog.context, 3)
                recycler.post(PostTask(this, 11))
                val attributes = dialog.window!!.attributes
                // (2 * 0.2 + 0.2) = 0.6, so the dialog is 60% of the screen width.
                attributes.width = ((2 * 0.2f + 0.2f) * ResUtil.getScreenWidth()).toInt()
                dialog.window!!.attributes = attributes
                dialog.window!!.setDimAmount(0.0f)
                dialog.show()
                recycler.requestFocus()
            }
            23, 26 -> {
                (first as ListDialogBinding).recycler.adapter = third as TextAdapter
                (fourth as AppDialog).show()
            }
            27 -> {
                (first as RecyclerDialogBinding).recyclerView.adapter = second as TextAdapter
                (third as AppDialog).show()
            }
            else -> {
                (first as RecyclerDialogBinding).recyclerView.adapter = fourth as DohAdapter
                (third as AppDialog).show()
            }
        }
    }

    fun setVolume(channel: String, desiredVolume: UnsignedIntegerTwoBytes) {
        val message = "setVolume: " + desiredVolume.value
        TagLogger.info(fourth as TagLogger, message)
        // The requested percentage is stored before the stream is set, so it is kept even though
        // the applied stream volume is rounded down.
        third = desiredVolume
        val volume = desiredVolume.value.toInt()
        val manager = second as AudioManager
        // The requested volume is a percentage of the music stream's maximum.
        manager.setStreamVolume(AudioManager.STREAM_MUSIC,
                manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume / 100,
                AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND)
    }

    fun removeActive(stateManager: OoOo0o0OoO0oO0O0_2) {
        val fragment: OoOoOo0o0OoO0oOo_2 = stateManager.oOoOoOo0oOo0o0oO
        if (fragment.OoOoO0oOoO0O0OoO) {
            (fourth as oOoOoO0oO0oOoOoO_2).oOoO0o0oOo0oO0Oo(fragment)
        }
        // The key stays in the map with a null value. getActiveFragments reports it as null, and
        // getActiveStates skips it. The log line appears only when a state manager was actually
        // present.
        if ((second as HashMap<String?, OoOo0o0OoO0oO0O0_2?>).put(fragment.oOoOoOo0oO0oO0o0, null) == null) {
            return
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment)
        }
    }

    /**
     * Synchronized so two callers cannot load the same key at once; a key that is already loaded
     * is skipped.
     */
    @Synchronized
    fun loadJar(key: String, spec: String) {
        if ((first as ConcurrentHashMap<*, *>).containsKey(key)) {
            return
        }
        // The spec is "url;md5;hash". The hash part may itself be an http URL whose fetched text
        // is the hash.
        val parts = spec.split(";md5;")
        var md5: String
        if (parts.size > 1) {
            md5 = parts[1].trim()
        } else {
            md5 = ""
        }
        if (md5.startsWith("http")) {
            md5 = Downloader.fetchText(md5).trim()
        }
        val url = parts[0]
        // A cached file that matches the hash is loaded without downloading.
        if (md5.isNotEmpty() && Md5Check.matches(url, md5)) {
            loadDex(key, Store.cacheFile(url))
        } else if (url.startsWith("http")) {
            var file: File
            try {
                file = Store.cacheFile(url)
                Store.write(file, Downloader.fetch(url))
            } catch (e: Exception) {
                file = Store.cacheFile(url)
            }
            if (md5.isNotEmpty() && !Md5Check.matches(url, md5)) return
            loadDex(key, file)
        } else if (url.startsWith("file")) {
            loadDex(key, Store.localFile(url))
        } else if (url.startsWith("assets")) {
            // The asset's content is read as a new spec and loaded under the same key.
            loadJar(key, CommonUtil.readAsset(url))
        }
    }

    fun recordLatency(value: Long) {
        val sum = (second as AtomicLong).addAndGet(value)
        val count = (third as AtomicLong).incrementAndGet()
        if (count > 1L) {
            // Values are scaled by 10 to keep one decimal of the mean. With 20 and then 40: sum
            // 60, count 2, scaled mean 300, delta 400 - 300 = 100, so 10000 is added.
            val delta = 10L * value - sum * 10L / count
            (fourth as AtomicLong).addAndGet(delta * delta)
        }
        val max = first as AtomicLong
        var current = max.get()
        // Compare-and-set retries until the value is stored or another thread has stored something
        // at least as large.
        while (value > current && !max.compareAndSet(current, value)) {
            current = max.get()
        }
    }

    fun initCaches(simple: Boolean) {
        // The first two caches are replaced on every call; the third and fourth are created only
        // once.
        first = if (simple) SimpleCache() else com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2(2)
        second = if (simple) SimpleCache() else com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2(2)
        if (third == null) {
            third = SizedCache(2)
        }
        if (fourth == null) {
            fourth = SimpleCache()
        }
    }

    fun getActiveFragments(): ArrayList<OoOoOo0o0OoO0oOo_2?> {
        val list = ArrayList<OoOoOo0o0OoO0oOo_2?>()
        for (stateManager in (second as HashMap<*, *>).values) {
            if (stateManager != null) {
                list.add((stateManager as OoOo0o0OoO0oO0O0_2).oOoOoOo0oOo0o0oO)
                continue
            }
            list.add(null)
        }
        return list
    }

    override fun getReplacementBehavior(): Int {
        return 2
    }

    fun removeRange(start: Int, count: Int) {
        val items = third as ArrayList<*>
        // Clamps to the items that exist. With size 5, start 3 and count 10, two items are
        // removed.
        val min = Math.min(count, items.size - start)
        if (min <= 0) {
            return
        }
        for (i in 0 until min) {
            // Removing at the same index each time works because the list shifts left.
            items.removeAt(start)
        }
        (first as ChangeNotifier).notifyItemRangeRemoved(start, min)
    }

    fun findFragment(who: String): OoOoOo0o0OoO0oOo_2? {
        for (stateManager in (second as HashMap<*, *>).values) {
            if (stateManager != null) {
                val current: OoOoOo0o0OoO0oOo_2 = (stateManager as OoOo0o0OoO0oO0O0_2).oOoOoOo0oOo0o0oO
                var fragment: OoOoOo0o0OoO0oOo_2? = current
                // If the entry does not match, its child fragment manager is searched, so nested
                // fragments are found too.
                if (who != current.oOoOoOo0oO0oO0o0) {
                    fragment = current.OoO0oOoO0o0OoOo0.oOoOoOo0oOo0o0oO.findFragment(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    fun getActiveFragment(who: String): OoOoOo0o0OoO0oOo_2? {
        val stateManager = (second as HashMap<*, *>)[who] as OoOo0o0OoO0oO0O0_2?
        if (stateManager != null) {
            return stateManager.oOoOoOo0oOo0o0oO
        }
        return null
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultConsumer<TimedCues>) {
        val buffer = first as ByteReader
        // The readable limit is offset + length, not the array end.
        buffer.wrap(offset + length, data)
        buffer.setPosition(offset)
        // A single Inflater is created on first use and reused for later calls.
        if (fourth == null) {
            fourth = Inflater()
        }
        val inflater = fourth as Inflater
        // 0x78 marks a zlib-compressed payload.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            val inflated = second as ByteReader
            // If inflation fails, parsing continues on the original bytes.
            if (MediaUtil.inflate(buffer, inflated, inflater)) {
                buffer.wrap(inflated.limit, inflated.data)
            }
        }
        // Assembly state is cleared so nothing carries over from the previous call.
        val builder = third as CueAssembler
        builder.planeWidth = 0
        builder.planeHeight = 0
        builder.bitmapX = 0
        builder.bitmapY = 0
        builder.bitmapWidth = 0
        builder.bitmapHeight = 0
        val bitmapData = builder.bitmapData
        bitmapData.reset(0)
        builder.colorsSet = false
        val cues = ArrayList<SubtitleCue>()
        // Each section has a 3-byte header: a type byte and a 16-bit length.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSection = buffer.position + sectionLength
            var cue: SubtitleCue?
            if (nextSection > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                val colors = builder.colors
                if (sectionType != 128) {
                    run section@{
                        when (sectionType) {
                            // Palette: YCbCr entries converted to ARGB.
                            20 -> {
                                // After 2 header bytes each entry takes 5 bytes. For example,
                                // length 12 holds 2 entries.
                                if (sectionLength % 5 != 2) {
                                    return@section
                                }
                                buffer.skipBytes(2)
                                Arrays.fill(colors, 0)
                                val entryCount = sectionLength / 5
                                for (i in 0 until entryCount) {
                                    val entryId = buffer.readUnsignedByte()
                                    val luma = buffer.readUnsignedByte()
                                    val chromaRed = buffer.readUnsignedByte()
                                    val chromaBlue = buffer.readUnsignedByte()
                                    val entryAlpha = buffer.readUnsignedByte()
                                    val y = luma.toDouble()
                                    val cr = (chromaRed - 128).toDouble()
                                    val cb = (chromaBlue - 128).toDouble()
                                    // These are the BT.601 YCbCr-to-RGB coefficients; each channel
                                    // is clamped to 0..255.
                                    val argb = (entryAlpha shl 24) or
                                            (MediaUtil.clamp((1.402 * cr + y).toInt(), 0, 255) shl 16) or
                                            (MediaUtil.clamp((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8)
                                    colors[entryId] = MediaUtil.clamp((cb * 1.772 + y).toInt(), 0, 255) or argb
                                }
                                builder.colorsSet = true
                            }
                            // Bitmap data, possibly split over several sections.
                            21 -> {
                                if (sectionLength < 4) {
                                    return@section
                                }
                                buffer.skipBytes(3)
                                // The 0x80 bit marks the first fragment, which also carries the
                                // total length and the dimensions.
                                val isFirstSection = (buffer.readUnsignedByte() and 0x80) != 0
                                var remaining = sectionLength - 4
                                if (isFirstSection) {
                                    if (remaining < 7) {
                                        return@section
                                    }
                                    val totalLength = buffer.readUnsignedInt24()
                                    // The total length includes the 4 bytes of width and height,
                                    // so 1004 means 1000 bytes of run-length data.
                                    if (totalLength < 4) {
                                        return@section
                                    }
                                    builder.bitmapWidth = buffer.readUnsignedShort()
                                    builder.bitmapHeight = buffer.readUnsignedShort()
                                    bitmapData.reset(totalLength - 4)
                                    // 11 = 4 header bytes + 3 length bytes + 4 dimension bytes.
                                    remaining = sectionLength - 11
                                }
                                val position = bitmapData.position
                                val dataLimit = bitmapData.limit
                                // Later fragments are appended, and bytes beyond the announced
                                // total are dropped.
                                if (position < dataLimit && remaining > 0) {
                                    val min = Math.min(remaining, dataLimit - position)
                                    buffer.readBytes(position, bitmapData.data, min)
                                    bitmapData.setPosition(position + min)
                                }
                            }
                            // Presentation plane and bitmap placement.
                            22 -> {
                                // 19 = 2 + 2 bytes of plane size, 11 skipped bytes, and 2 + 2
                                // bytes of position.
                                if (sectionLength < 19) {
                                    return@section
                                }
                                builder.planeWidth = buffer.readUnsignedShort()
                                builder.planeHeight = buffer.readUnsignedShort()
                                buffer.skipBytes(11)
                                builder.bitmapX = buffer.readUnsignedShort()
                                builder.bitmapY = buffer.readUnsignedShort()
                            }
                            else -> {
                            }
                        }
                    }
                    cue = null
                } else {
                    // End of display set: decode the run-length bitmap into a cue.
                    if (builder.planeWidth != 0 && builder.planeHeight != 0
                            && builder.bitmapWidth != 0 && builder.bitmapHeight != 0
                            && bitmapData.limit != 0
                            && bitmapData.position == bitmapData.limit
                            && builder.colorsSet) {
                        bitmapData.setPosition(0)
                        val pixelCount = builder.bitmapWidth * builder.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var index = 0
                        while (index < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            // A non-zero byte is one pixel of that palette colour.
                            if (colorIndex != 0) {
                                pixels[index] = colors[colorIndex]
                                index++
                                continue
                            }
                            val switchBits = bitmapData.readUnsignedByte()
                            // A zero switch byte writes no pixels, and decoding continues with the
                            // next byte.
                            if (switchBits != 0) {
                                // Bit 0x40 selects a 14-bit length taken with the next byte. For
                                // example, 0x4A then 0x10 gives (0x0A shl 8) or 0x10 = 2576.
                                val runLength = if ((switchBits and 0x40) == 0) switchBits and 0x3f
                                else ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                // Bit 0x80 means a palette index follows; otherwise the run uses
                                // colour 0.
                                val color = if ((switchBits and 0x80) == 0) colors[0]
                                else colors[bitmapData.readUnsignedByte()]
                                val end = runLength + index
                                Arrays.fill(pixels, index, end, color)
                                index = end
                            }
                        }
                        val bitmap = Bitmap.createBitmap(pixels, builder.bitmapWidth,
                                builder.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val x = builder.bitmapX.toFloat()
                        val planeWidth = builder.planeWidth.toFloat()
                        val y = builder.bitmapY.toFloat()
                        val planeHeight = builder.planeHeight.toFloat()
                        val width = builder.bitmapWidth / planeWidth
                        val height = builder.bitmapHeight / planeHeight
                        // Position and size are fractions of the plane. For example, bitmapX 480
                        // in a 1920-wide plane gives 0.25.
                        cue = SubtitleCue(null, null, null, bitmap, y / planeHeight, 0, 0, x / planeWidth,
                                0, Int.MIN_VALUE, -Float.MAX_VALUE, width, height, false, Color.BLACK, Int.MIN_VALUE, 0.0f,
                                0)
                    } else {
                        cue = null
                    }
                    // State is cleared after every end section, whether or not a cue was built.
                    builder.planeWidth = 0
                    builder.planeHeight = 0
                    builder.bitmapX = 0
                    builder.bitmapY = 0
                    builder.bitmapWidth = 0
                    builder.bitmapHeight = 0
                    bitmapData.reset(0)
                    builder.colorsSet = false
                }
                buffer.setPosition(nextSection)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    fun addActive(stateManager: OoOo0o0OoO0oO0O0_2) {
        val fragment: OoOoOo0o0OoO0oOo_2 = stateManager.oOoOoOo0oOo0o0oO
        val who = fragment.oOoOoOo0oO0oO0o0
        val active = second as HashMap<String?, OoOo0o0OoO0oO0O0_2?>
        // An entry that is already active keeps its existing state manager.
        if (active[who] != null) {
            return
        }
        active[fragment.oOoOoOo0oO0oO0o0] = stateManager
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment)
        }
    }

    override fun getRoot(): View {
        return when (type) {
            // Types 7 to 9 hold a LinearLayout root; every other type holds a FrameLayout.
            7 -> first as LinearLayout
            8 -> first as LinearLayout
            9 -> first as LinearLayout
            else -> first as FrameLayout
        }
    }

    fun filterExcluded(list: List<*>): ArrayList<Any?> {
        val now = SystemClock.elapsedRealtime()
        val locations = first as HashMap<Any?, Any?>
        // Exclusions expire once their stored time is at or before now. Values must be Long
        // timestamps.
        removeExpired(now, locations)
        val priorities = second as HashMap<Any?, Any?>
        removeExpired(now, priorities)
        val result = ArrayList<Any?>()
        for (i in list.indices) {
            val entry = list[i] as UrlEntry
            // An entry is dropped if either its location or its priority is excluded.
            if (!locations.containsKey(entry.location) && !priorities.containsKey(entry.priority)) {
                result.add(entry)
            }
        }
        return result
    }

    fun addItem(item: Any?) {
        val items = third as ArrayList<Any?>
        val size = items.size
        // Listeners are told about one insertion at the former end.
        items.add(size, item)
        (first as ChangeNotifier).notifyItemRangeInserted(size, 1)
    }

    fun notifyRangeChanged(start: Int, count: Int) {
        (first as ChangeNotifier).notifyItemRangeChanged(start, count)
    }

    fun cleanupReference(ref: ValueReference) {
        // The map is updated under the lock, but the listener is called outside it.
        val value: PooledValue = synchronized(this) {
            (second as HashMap<Any?, Any?>).remove(ref.key)
            // A reference that is not cacheable, or has lost its value, releases nothing.
            if (!ref.cacheable) {
                return
            }
            ref.held ?: return
        }
        val active = ActiveValue(value, true, false, ref.key, fourth as ReleaseListener)
        (fourth as ReleaseListener).onReleased(ref.key, active)
    }

    override fun onCancel() {
        val view = first as View
        view.clearAnimation()
        (second as ViewGroup).endViewTransition(view)
        (third as androidx.fragment.app.oOoOo0O0Oo0o0OoO_2).oOoOoOo0O0O0oO0o()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager",
                    "Animation from operation " + fourth + " has been cancelled.")
        }
    }

    fun replaceItems(list: List<*>) {
        val items = third as ArrayList<Any?>
        items.clear()
        items.addAll(list)
        (first as ChangeNotifier).notifyChanged()
    }

    fun getActiveStates(): ArrayList<OoOo0o0OoO0oO0O0_2> {
        val list = ArrayList<OoOo0o0OoO0oO0O0_2>()
        for (stateManager in (second as HashMap<*, *>).values) {
            if (stateManager != null) {
                list.add(stateManager as OoOo0o0OoO0oO0O0_2)
            }
        }
        return list
    }

    fun addFragment(fragment: OoOoOo0o0OoO0oOo_2) {
        val added = first as ArrayList<OoOoOo0o0OoO0oOo_2>
        // Adding the same fragment twice throws IllegalStateException.
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: " + fragment)
        }
        synchronized(added) {
            added.add(fragment)
        }
        fragment.oOoOoO0oOo0oO0O0 = true
    }

    fun setSelector(selector: com.bumptech.glide.oOoOoOo0O0O0oO0o_2) {
        val changed = second != null
        second = selector
        if (changed) {
            (first as ChangeNotifier).notifyChanged()
        }
    }

    fun getFragments(): List<OoOoOo0o0OoO0oOo_2> {
        val added = first as ArrayList<OoOoOo0o0OoO0oOo_2>
        // An empty list returns the shared immutable empty list; otherwise a copy is taken under
        // the lock.
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    fun applyDanmakuSettings() {
        // The stored index is clamped to 0..3, and the default 2 gives 1.2. Lower indices give
        // larger factors.
        val index = Math.min(Math.max(com.bumptech.glide.oOoOoOo0oOo0o0oO_2.OoOo0Oo0oO0O0oOo("danmu_speed", 2), 0), 3)
        val speed = floatArrayOf(2.4f, 1.8f, 1.2f, 0.8f)[index]
        // The stored value is a percentage; 50 becomes (255 * 0.5) = 127.
        val alpha = Store.getDanmuAlpha() / 100.0f
        val size = Store.getDanmuSize()
        val lines = Store.getDanmuLine()
        val maxLines = HashMap<Int, Int>()
        maxLines[5] = lines
        maxLines[1] = lines
        maxLines[6] = lines
        maxLines[4] = lines
        val config = second as DanmuConfig
        config.linesLimited = true
        val registry = config.filters
        // The filter is registered the first time and reused afterwards.
        val filter = registry.filters["1018_Filter"]
        (filter ?: registry.register("1018_Filter", false)).setData(maxLines)
        val flags = config.flags
        flags.filterFlag++
        config.notifyChanged(18, maxLines)
        if (config.scrollSpeed != speed) {
            config.scrollSpeed = speed
            val factory = config.factory
            val duration = factory.scrollDuration
            // Durations are recomputed only when both durations exist; the new value is base *
            // factor.
            if (duration != null && factory.fixedDuration != null) {
                if (duration.factor != speed) {
                    duration.factor = speed
                    duration.value = (duration.baseValue * speed).toLong()
                }
                factory.updateDurations()
            }
            flags.measureFlag++
            flags.refresh()
            config.notifyChanged(15, speed)
        }
        val transparency = (255 * alpha).toInt()
        if (transparency != config.alpha) {
            config.alpha = transparency
            val paint = config.display.paint
            // Alpha blending is on only when not fully opaque.
            paint.alphaEnabled = transparency != 255
            paint.transparency = transparency
            config.notifyChanged(7, alpha)
        }
        config.setTextScale(size)
        val strokeWidths = floatArrayOf(3.0f)
        val paint = config.display.paint
        paint.shadowEnabled = false
        paint.strokeEnabled = true
        paint.projectionEnabled = false
        val strokeWidth = strokeWidths[0]
        paint.strokePaint.strokeWidth = strokeWidth
        paint.strokeWidth = strokeWidth
        config.notifyChanged(10, 2, strokeWidths)
        // The margin is applied only when it differs from 32, so repeat calls do not refresh
        // again.
        if (config.margin != 32) {
            config.margin = 32
            config.display.paint.lineMargin = 32
            val globalFlags = config.flags
            globalFlags.filterFlag++
            globalFlags.refresh()
            config.notifyChanged(21, 32)
        }
    }

    fun loadDex(key: String, file: File) {
        // The dex file is loaded only after it is made read-only; if that fails, nothing is
        // registered.
        if (!file.setReadOnly()) {
            return
        }
        val loaders = first as ConcurrentHashMap<String, DexClassLoader>
        loaders[key] = DexClassLoader(file.absolutePath,
                Store.dexDir().absolutePath, null,
                App.instance.classLoader)
        // Init and proxy lookup fail separately, so the loader stays registered even if either one
        // throws.
        try {
            val initClass = loaders[key]!!.loadClass("com.github.catvod.spider.Init")
            initClass.getMethod("init", Context::class.java).invoke(initClass, App.instance)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            val method = loaders[key]!!.loadClass("com.github.catvod.spider.Proxy")
                    .getMethod("proxy", Map::class.java)
            (second as ConcurrentHashMap<String, Method>)[key] = method
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun isDanmakuReady(): Boolean {
        val view = third as DanmakuView?
        return view != null && view.oOo0oO0o0O0O0Oo0 != null
                && view.oOo0oO0o0O0O0Oo0.OoOoOo0O0o0oO0o0
    }

    fun clear() {
        when (type) {
            3 -> {
                val firstCache = first as com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2?
                if (firstCache != null) {
                    firstCache.oOoOoOoOoOoOoO0o()
                }
                val secondCache = second as com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2?
                if (secondCache != null) {
                    secondCache.oOoOoOoOoOoOoO0o()
                }
                // The third cache is read as a SizedCache, and the fourth as a SimpleCache, as
                // initCaches creates them.
                val thirdCache: com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2? = third as SizedCache?
                if (thirdCache != null) {
                    thirdCache.oOoOoOoOoOoOoO0o()
                }
                val fourthCache = fourth as SimpleCache?
                if (fourthCache != null) {
                    fourthCache.oOoOoOoOoOoOoO0o()
                }
            }
            else -> {
                val items = third as ArrayList<*>
                val size = items.size
                // An empty list sends no notification.
                if (size != 0) {
                    items.clear()
                    (first as ChangeNotifier).notifyItemRangeRemoved(0, size)
                }
            }
        }
    }

    fun addItems(index: Int, list: List<*>) {
        val size = list.size
        // An empty list changes nothing and sends no notification.
        if (size == 0) {
            return
        }
        (third as ArrayList<Any?>).addAll(index, list)
        (first as ChangeNotifier).notifyItemRangeInserted(index, size)
    }

    /**
     * Depth-first ordering: dependencies are added before the node. With a depending on b, the
     * result is [b, a].
     */
    fun visit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        // Meeting a node that is still on the current path means a cycle.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (second as KeyMap).get(node) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                visit(edges[i], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    override fun parseToLegacy(offset: Int, data: ByteArray, length: Int): LegacySubtitle {
        return LegacySubtitles.create(this, data, offset, length)
    }

    fun scheduleTask() {
        App.execute(BackgroundTask(this, 1))
    }

    @Synchronized
    fun activate(key: ValueKey, value: ActiveValue) {
        val ref = ValueReference(key, value, third as ReferenceQueue<ActiveValue>)
        // The replaced reference is cleared and loses its value, so cleanupReference for it
        // releases nothing.
        val previous = (second as HashMap<Any?, Any?>).put(key, ref) as ValueReference?
        if (previous != null) {
            previous.held = null
            previous.clear()
        }
    }

    override fun reset() {
    }

    override fun toString(): String {
        return when (type) {
            16 -> "horizontal=" + second + "; vertical=" + first
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun removeExpired(now: Long, map: HashMap<Any?, Any?>) {
            // Keys are collected first and then removed, because removing while iterating the
            // entry set would throw ConcurrentModificationException.
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if ((entry.value as Long) <= now) {
                    expired.add(entry.key)
                }
            }
            for (i in expired.indices) {
                map.remove(expired[i])
            }
        }
    }
}
