package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsaro.palmerp.widget.WordedImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import app.permission.FastClickUtil;
import butterknife.internal.DebouncingOnClickListener;
import stubserver.ErpServer;

/**
 * The host's part of running the app under Robolectric, as a user on a phone would: it starts the
 * server stand-in, launches the manifest's launcher activity with the manifest's Application, follows
 * every activity the app starts and finishes, answers the app's permission requests as its user
 * does, and carries out steps (see README). It knows nothing of any one screen.
 */
public class AppDriver {

    /** The setting that points the app at its server (read by the app's base-URL selector). */
    public static final String SERVER_PROPERTY = "palmerp.server.url";

    /** The scanner's broadcast of a decoded code, and the extra holding the text. */
    public static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    public static final String SCAN_EXTRA = "barcode_string";

    /** The system's permission request (an intent for the permission controller) and its answer's extras. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** The name under which the slide check's page reaches the app (window.JavaScriptInterface). */
    private static final String SLIDE_CHECK_BRIDGE = "JavaScriptInterface";

    /** "name#n": the n-th view with that id or text. */
    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");

    /** When the last photo was put on the phone: each new one is the newest, as the picker sorts them. */
    private static long photoTaken;

    public final ErpServer server;
    private final Deque<Entry> stack = new ArrayDeque<>();
    private String lastToast;
    private boolean allowPermissions = true;

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private AppDriver(ErpServer server) {
        this.server = server;
    }

    /** A Bluetooth label printer of that name bonded to the phone, with Bluetooth on (what it prints goes to -Dprinter.output). */
    public static void bondPrinter(String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("DC:0D:30:12:34:56");
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Starts the server stand-in on a free port of this machine and the app from its launcher. */
    public static AppDriver launch(File seed) throws IOException {
        runsAsOnDevice();
        freshProcess();
        ErpServer server = ErpServer.start(0, seed);
        System.setProperty(SERVER_PROPERTY, server.baseUrl());
        AppDriver driver = new AppDriver(server);
        Application app = RuntimeEnvironment.getApplication();
        knowSounds(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, launchers.get(0).activityInfo.name);
        driver.open(main, -1);
        driver.settle();
        return driver;
    }

    /**
     * Robolectric keeps the app's classes loaded from one test to the next while its clock starts
     * again at zero, so the debounce's last accepted tap of an earlier test would lie in the future,
     * and drops the messages still queued when a test ends, among them the one with which ButterKnife's
     * debounce takes taps again after a tap. A new process starts with neither, as here.
     */
    private static void freshProcess() {
        try {
            Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            Field takesTaps = DebouncingOnClickListener.class.getDeclaredField("enabled");
            takesTaps.setAccessible(true);
            takesTaps.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The phone's media player plays the app's raw sounds: MediaPlayer.create(context, R.raw.x) reads
     * android.resource://&lt;package&gt;/&lt;id&gt;, which Robolectric's player knows only when told; each is told
     * with its file's length, so a started sound ends (and its completion listener runs) when it would.
     */
    private static void knowSounds(Application app) {
        try {
            for (Field sound : Class.forName(app.getPackageName() + ".R$raw").getFields()) {
                int id = sound.getInt(null);
                AudioFormat format;
                long frames;
                try (AudioInputStream in = AudioSystem.getAudioInputStream(new BufferedInputStream(app.getResources().openRawResource(id)))) {
                    format = in.getFormat();
                    frames = in.getFrameLength();
                }
                int millis = (int) (frames * 1000 / format.getFrameRate());
                DataSource uri = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id);
                ShadowMediaPlayer.addMediaInfo(uri, new ShadowMediaPlayer.MediaInfo(millis, 0));
            }
        } catch (ReflectiveOperationException | IOException | UnsupportedAudioFileException e) {
            throw new IllegalStateException("the app's sounds: " + e, e);
        }
    }

    /**
     * Retrofit picks its platform once, from the VM's name: on a device ("Dalvik") it hands replies to
     * the main thread, as the app expects. The host's VM has another name, so Retrofit is shown the
     * device's while it picks, and the name is put back at once (OkHttp keeps its JVM platform).
     */
    private static void runsAsOnDevice() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppDriver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Carries out one line of a steps file; blank lines and # comments do nothing. */
    public void step(String line) {
        String s = line.trim();
        if (s.isEmpty() || s.startsWith("#")) {
            return;
        }
        String[] parts = s.split("\\s+", 3);
        switch (parts[0]) {
            case "type":
                type(parts[1], parts.length > 2 ? parts[2] : "");
                break;
            case "smscode":
                type(parts[1], smsCode(parts[2]));
                break;
            case "picturecode":
                type(parts[1], pictureCode());
                break;
            case "photo":
                putPhoto(new File(s.substring(5).trim()));
                break;
            case "permissions":
                if (!parts[1].equals("allow") && !parts[1].equals("deny")) {
                    throw new IllegalArgumentException("permissions allow or permissions deny: " + s);
                }
                allowPermissions = parts[1].equals("allow");
                break;
            case "tap":
                tap(s.substring(4).trim());
                break;
            case "back":
                back();
                break;
            case "captcha":
                passSlideCheck();
                break;
            case "scan":
                scan(s.substring(5).trim());
                break;
            case "wait":
                waitForReplies();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + s);
        }
        settle();
    }

    public void type(String idName, String text) {
        View view = find(idName);
        ((EditText) view).setText(text);
    }

    /** The code the server stand-in last sent by SMS to this phone number, as its user reads it there. */
    public String smsCode(String phone) {
        List<JsonObject> sent = server.store.where("smscodes", "PhoneNum", phone);
        if (sent.isEmpty()) {
            throw new IllegalStateException("no SMS was sent to " + phone);
        }
        return sent.get(sent.size() - 1).get("Code").getAsString();
    }

    /** The code the picture the server stand-in drew last shows. */
    public String pictureCode() {
        List<JsonObject> drawn = server.store.all("imagecodes");
        if (drawn.isEmpty()) {
            throw new IllegalStateException("no picture code was drawn");
        }
        return drawn.get(drawn.size() - 1).get("Code").getAsString();
    }

    /** Puts a picture file of the user's onto the phone, the newest in its Pictures folder. */
    public void putPhoto(File picture) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File onPhone = new File(dir, picture.getName());
        try {
            Files.copy(picture.toPath(), onPhone.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        photoTaken = Math.max(System.currentTimeMillis(), photoTaken + 1000);
        onPhone.setLastModified(photoTaken);
    }

    /**
     * Taps the view with this id name, or else with this text, or else the picture with this word, or else
     * the link with these words inside a text; "name#n" taps the n-th such view.
     */
    public void tap(String idOrText) {
        Matcher nth = NTH.matcher(idOrText);
        String name = nth.matches() ? nth.group(1).trim() : idOrText;
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        View view = locate(n, byIdName(name), byText(name), byWord(name), v -> link(v, name) != null);
        if (view == null) {
            throw new IllegalStateException("nothing shown to tap: " + idOrText + unreachable(byIdName(name), byText(name)));
        }
        ClickableSpan link = byText(name).test(view) ? null : link(view, name);
        if (link != null && ((TextView) view).getMovementMethod() instanceof LinkMovementMethod) {
            // the words of a link in a text that follows its links: the text view hands the tap to that link
            link.onClick(view);
            return;
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        if (!target.isClickable() && target.getParent() instanceof android.widget.AdapterView) {
            // a row of a list: the list hands the tap to its item listener
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            return;
        }
        (target.isClickable() ? target : view).performClick();
    }

    /** The first view showing this text, a list scrolled to it as a user scrolls; null when none shows it. */
    public View shownText(String text) {
        return locate(1, byText(text));
    }

    private static Predicate<View> byText(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** A picture that shows this word over it (WordedImageView). */
    private static Predicate<View> byWord(String word) {
        return v -> v instanceof WordedImageView && word.contentEquals(v.getContentDescription());
    }

    /** The link (a ClickableSpan) over exactly these words in a text view's text; null when none. */
    private static ClickableSpan link(View view, String words) {
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) {
            return null;
        }
        Spanned text = (Spanned) ((TextView) view).getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (words.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                return span;
            }
        }
        return null;
    }

    /** The back key, as a phone sends it to the window in front (a dialog's, else the screen's): pressed and released. */
    public void back() {
        Dialog dialog = topDialog();
        View window = dialog != null ? dialog.getWindow().getDecorView() : current() != null ? current().getWindow().getDecorView() : null;
        if (window != null) {
            long now = SystemClock.uptimeMillis();
            window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        }
    }

    /**
     * The slide check shown over a screen (Tencent's captcha service, run by the app's page in a WebView)
     * is passed: the service hands the page a ticket and a random string, and the page hands them to the
     * app's bridge, JavaScriptInterface.actionClick. This host runs no page script, so it makes that
     * call, on a thread of its own as a WebView's bridge does; the page must be one the app holds.
     */
    public void passSlideCheck() {
        // the page draws nothing here (this host runs no page), so its view is found shown in the window in front
        List<View> pages = new ArrayList<>();
        for (View root : roots(true)) {
            walk(root, v -> v instanceof WebView && shadowOf((WebView) v).getJavascriptInterface(SLIDE_CHECK_BRIDGE) != null, pages, null);
        }
        WebView web = pages.isEmpty() ? null : (WebView) pages.get(0);
        if (web == null) {
            throw new IllegalStateException("no slide check shown");
        }
        String page = shadowOf(web).getLastLoadedUrl().replaceFirst("^file:///android_asset/", "").replaceFirst("\\?.*", "");
        try {
            RuntimeEnvironment.getApplication().getAssets().open(page).close();
        } catch (IOException e) {
            throw new IllegalStateException("the app holds no page " + page, e);
        }
        Object bridge = shadowOf(web).getJavascriptInterface(SLIDE_CHECK_BRIDGE);
        String random = Long.toString(System.nanoTime(), 36);
        FutureTask<Object> passed = new FutureTask<>(() -> {
            Method actionClick = bridge.getClass().getMethod("actionClick", String.class, String.class);
            actionClick.setAccessible(true);
            return actionClick.invoke(bridge, "slide-ticket-" + random, "@" + random);
        });
        new Thread(passed, "JavaBridge").start();
        try {
            passed.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("the slide check's ticket was not taken", e);
        }
    }

    /** What a scanner reads: handed to the app as the PDA scanner broadcasts a decoded code. */
    public void scan(String code) {
        Intent intent = new Intent(SCAN_ACTION);
        intent.putExtra(SCAN_EXTRA, code);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /** Lets replies from the server and timers arrive: real time for the network, virtual time for timers. */
    public void waitForReplies() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            follow();
        }
        // A loaded machine answers late: wait for the replies still being made, then let them in.
        boolean late = false;
        for (int i = 0; i < 200 && server.busy.get() > 0; i++) {
            late = true;
            sleep(50);
        }
        if (late) {
            sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
    }

    /** Runs what is due now, lets quick replies in, and follows started and finished activities. */
    public void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            sleep(20);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            // a toast with a layout of its own: its texts
            List<String> texts = new ArrayList<>();
            collect(ShadowToast.getLatestToast().getView(), texts, false);
            toast = String.join(" ", texts);
        }
        if (toast != null) {
            lastToast = toast;
        }
    }

    private void follow() {
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            Activity top = current();
            ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
            if (started != null) {
                // the same start stands in the plain queue too
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } else {
                Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (intent != null) {
                    started = new ShadowActivity.IntentForResult(intent, -1, null);
                }
            }
            if (WechatClient.takes(started == null ? null : started.intent)) {
                // the WeChat app on this phone (when a WeChat account is set) answered it
                changed = true;
                continue;
            }
            if (started != null && REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                answerPermissions(stack.peek(), started.intent);
                changed = true;
                continue;
            }
            if (started != null) {
                open(started.intent, started.requestCode);
                changed = true;
                continue;
            }
            for (Entry entry : new ArrayList<>(stack)) {
                if (entry.controller.get().isFinishing()) {
                    close(entry);
                    changed = true;
                }
            }
        }
    }

    /**
     * The system's permission dialog over the screen, answered as the user answers it (allow unless a
     * "permissions deny" step came): a permission granted before stays granted.
     */
    private void answerPermissions(Entry entry, Intent request) {
        Activity activity = entry.controller.get();
        String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
        if (allowPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = activity.checkSelfPermission(names[i]);
        }
        entry.controller.pause();
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        entry.controller.resume();
    }

    private void open(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            // an implicit intent: opened when one of the app's own screens answers it
            ResolveInfo answers = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (answers == null || !RuntimeEnvironment.getApplication().getPackageName().equals(answers.activityInfo.packageName)) {
                throw new IllegalStateException("no app on this phone opens " + intent);
            }
            intent = new Intent(intent).setClassName(answers.activityInfo.packageName, answers.activityInfo.name);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry entry : new ArrayList<>(stack)) {
                entry.controller.get().finish();
                close(entry);
            }
        }
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app started an activity it does not hold: " + intent, e);
        }
        stack.push(new Entry(Robolectric.buildActivity(type, intent).setup(), requestCode));
    }

    private void close(Entry entry) {
        boolean wasTop = stack.peek() == entry;
        Activity closing = entry.controller.get();
        stack.remove(entry);
        entry.controller.pause().stop().destroy();
        if (wasTop && !stack.isEmpty()) {
            Entry below = stack.peek();
            if (entry.requestCode >= 0) {
                ShadowActivity child = shadowOf(closing);
                Intent requested = new Intent().setClassName(closing, closing.getClass().getName());
                shadowOf(below.controller.get()).receiveResult(requested, child.getResultCode(), child.getResultIntent());
            }
            below.controller.restart().resume();
        }
    }

    /** The latest dialog showing over the foreground screen (a dialog of a screen below it is hidden with that screen). */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == current())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** What the foreground shows, front first: a popup, the dialog, the screen. */
    private List<View> roots() {
        return roots(false);
    }

    /**
     * With reachable, only the windows a user can touch: a popup that takes the focus, else the dialog
     * (with a popup that doesn't), else the screen with its popup.
     */
    private List<View> roots(boolean reachable) {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
            if (reachable && popup.isFocusable()) {
                return roots;
            }
        }
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
            if (reachable) {
                return roots;
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String idName) {
        Matcher nth = NTH.matcher(idName);
        View view = nth.matches() ? locate(Integer.parseInt(nth.group(2)), byIdName(nth.group(1)))
                : locate(1, byIdName(idName));
        if (view == null) {
            throw new IllegalStateException("no view shown with id " + idName + unreachable(byIdName(nth.matches() ? nth.group(1) : idName)));
        }
        return view;
    }

    /** Matches the views with this id name; null when the app has no such id. */
    private static Predicate<View> byIdName(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        return id == 0 ? null : v -> v.getId() == id;
    }

    /**
     * The n-th view that a user can reach and a match (tried in turn) takes, in the order of the
     * foreground's views (a focused popup or the dialog alone, else the screen): one in sight, or brought
     * into sight by scrolling its scrolling parents. A list's rows count from its top: when fewer are
     * drawn, or the list is scrolled down, each list is scrolled from its top, as a user scrolls, until
     * its n-th matching view (counted row by row) is drawn.
     */
    @SafeVarargs
    private final View locate(int n, Predicate<View>... tried) {
        List<Predicate<View>> matches = new ArrayList<>(Arrays.asList(tried));
        matches.remove(null);
        List<ViewGroup> lists = new ArrayList<>();
        layOut();
        for (Predicate<View> match : matches) {
            List<View> shown = new ArrayList<>();
            lists.clear();
            for (View root : roots(true)) {
                walk(root, match, shown, lists);
            }
            if (shown.size() >= n && shown.stream().noneMatch(AppDriver::inScrolledList)) {
                List<View> reached = new ArrayList<>();
                for (int i = 0; i < shown.size() && reached.size() < n; i++) {
                    if (bringIntoSight(shown.get(i))) {
                        reached.add(shown.get(i));
                    }
                }
                if (reached.size() == n) {
                    return reached.get(n - 1);
                }
            }
        }
        for (Predicate<View> match : matches) {
            for (ViewGroup list : lists) {
                View found = scrollTo(list, match, n);
                if (found != null && bringIntoSight(found)) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A window shown or changed since the last frame is laid out at the next frame: lets that frame come.
     * The windows in front are drawn, as the phone draws each frame, so that what moves while drawn (a
     * pager turning to the page of a tapped tab) comes to rest.
     */
    private void layOut() {
        for (View root : roots(true)) {
            if (root.isLayoutRequested() || root.getWidth() == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                break;
            }
        }
        for (int frame = 0; frame < 60; frame++) {
            boolean moving = false;
            for (View root : roots(true)) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                    moving |= turning(root);
                }
            }
            if (!moving) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Whether a shown pager under this view lies between two pages. */
    private static boolean turning(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof android.support.v4.view.ViewPager && view.getWidth() > 0
                && view.getScrollX() % (view.getWidth() + ((android.support.v4.view.ViewPager) view).getPageMargin()) != 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (turning(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether some part of the view lies on the screen, inside every parent that clips it. */
    private static boolean inSight(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** Scrolls the view's scrolling parents to it, as a user scrolls, when it is out of sight; whether it is in sight then. */
    private static boolean bringIntoSight(View view) {
        if (!inSight(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return inSight(view);
    }

    /** Why a user can't reach a matching view that is shown: it lies behind the dialog or popup in front, or out of sight. */
    @SafeVarargs
    private final String unreachable(Predicate<View>... tried) {
        for (Predicate<View> match : tried) {
            if (match == null) {
                continue;
            }
            List<View> shown = new ArrayList<>();
            for (View root : roots(false)) {
                walk(root, match, shown, null);
            }
            List<View> front = roots(true);
            for (View view : shown) {
                View top = view;
                while (!front.contains(top) && top.getParent() instanceof View) {
                    top = (View) top.getParent();
                }
                if (!front.contains(top)) {
                    return " (it lies behind the dialog or popup in front)";
                }
            }
            if (!shown.isEmpty()) {
                return " (out of sight: no scroll brings it onto the screen)";
            }
        }
        return "";
    }

    private static void walk(View view, Predicate<View> match, List<View> shown, List<ViewGroup> lists) {
        if (!view.isShown()) {
            return;
        }
        if (match.test(view)) {
            shown.add(view);
        }
        if (lists != null && (view instanceof RecyclerView || view instanceof AbsListView)) {
            lists.add((ViewGroup) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), match, shown, lists);
            }
        }
    }

    private static boolean inScrolledList(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView || v.getParent() instanceof AbsListView) {
                return canScroll((ViewGroup) v.getParent(), -1);
            }
        }
        return false;
    }

    private static boolean canScroll(ViewGroup list, int direction) {
        return list instanceof AbsListView ? ((AbsListView) list).canScrollList(direction) : list.canScrollVertically(direction);
    }

    private static View scrollTo(ViewGroup list, Predicate<View> match, int n) {
        for (int i = 0; i < 500 && scroll(list, -1); i++) {
            // back to the list's top
        }
        // the matches seen so far, by row position and order within the row; rows come in order as the list scrolls down
        TreeMap<Long, View> seen = new TreeMap<>();
        for (int page = 0; page < 500; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                long position = list instanceof RecyclerView ? ((RecyclerView) list).getChildLayoutPosition(row)
                        : ((AbsListView) list).getFirstVisiblePosition() + i;
                if (position < 0) {
                    continue;  // a row on its way out
                }
                List<View> inRow = new ArrayList<>();
                walk(row, match, inRow, null);
                for (int k = 0; k < inRow.size(); k++) {
                    seen.put(position * 10_000 + k, inRow.get(k));
                }
            }
            if (seen.size() >= n) {
                Map.Entry<Long, View> nth = seen.entrySet().stream().skip(n - 1).findFirst().get();
                return nth.getValue().isShown() ? nth.getValue() : null;
            }
            if (!scroll(list, 1)) {
                return null;
            }
        }
        return null;
    }

    /** Scrolls a list by two thirds of its height, up (-1) or down (1); false when it is at that end. */
    private static boolean scroll(ViewGroup list, int direction) {
        if (!canScroll(list, direction)) {
            return false;
        }
        int by = direction * Math.max(1, list.getHeight() * 2 / 3);
        if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(by);
        } else {
            list.scrollBy(0, by);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The texts the foreground shows: its dialog first, then the screen, then the latest toast. */
    public List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts, true);
        }
        if (lastToast != null) {
            texts.add("toast: " + lastToast);
        }
        return texts;
    }

    /** The latest toast the app showed since the last call, or null. */
    public String takeToast() {
        String toast = lastToast;
        lastToast = null;
        ShadowToast.reset();
        return toast;
    }

    private static void collect(View view, List<String> texts, boolean shownOnly) {
        if (shownOnly ? !view.isShown() : view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof WordedImageView && view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, shownOnly);
            }
        }
    }

    /** Saves a PNG of what the screen shows (the activity, with its dialog drawn over it). */
    public void saveScreen(File png) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            return;
        }
        View screen = roots.get(roots.size() - 1);
        int width = Math.max(1, screen.getWidth());
        int height = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (roots.size() > 1) {
            View dialog = roots.get(0);
            canvas.save();
            canvas.translate((width - dialog.getWidth()) / 2f, (height - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Closes every activity still open (so none stays registered on the app's buses) and stops the server. */
    public void stop() {
        for (Entry entry : new ArrayList<>(stack)) {
            stack.remove(entry);
            try {
                entry.controller.get().finish();
                entry.controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("closing " + entry.controller.get().getClass().getName() + ": " + e);
            }
        }
        server.stop();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
