package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.permission.FastClickUtil;
import stubserver.ErpServer;

/**
 * The host's part of running the app under Robolectric, as a user on a phone would: it starts the
 * server stand-in, launches the manifest's launcher activity with the manifest's Application, follows
 * every activity the app starts and finishes, and carries out steps (type, tap, back, scan, wait).
 * It knows nothing of any one screen.
 */
public class AppDriver {

    /** The setting that points the app at its server (read by the app's base-URL selector). */
    public static final String SERVER_PROPERTY = "palmerp.server.url";

    /** The scanner's broadcast of a decoded code, and the extra holding the text. */
    public static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";
    public static final String SCAN_EXTRA = "barcode_string";

    public final ErpServer server;
    private final Deque<Entry> stack = new ArrayDeque<>();
    private String lastToast;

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

    /** Starts the server stand-in on a free port of this machine and the app from its launcher. */
    public static AppDriver launch(File seed) throws IOException {
        runsAsOnDevice();
        freshProcess();
        ErpServer server = ErpServer.start(0, seed);
        System.setProperty(SERVER_PROPERTY, server.baseUrl());
        AppDriver driver = new AppDriver(server);
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, launchers.get(0).activityInfo.name);
        driver.open(main, -1);
        driver.settle();
        return driver;
    }

    /**
     * Robolectric keeps the app's classes loaded from one test to the next while its clock starts
     * again at zero, so the debounce's last accepted tap of an earlier test would lie in the future.
     * A new process starts with none, as here.
     */
    private static void freshProcess() {
        try {
            Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
            case "tap":
                tap(s.substring(4).trim());
                break;
            case "back":
                back();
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

    public void tap(String idOrText) {
        View view = findByIdName(idOrText);
        if (view == null) {
            view = findByText(idOrText);
        }
        if (view == null) {
            throw new IllegalStateException("nothing shown to tap: " + idOrText);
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

    public void back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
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

    private void open(Intent intent, int requestCode) {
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

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(String idName) {
        View view = findByIdName(idName);
        if (view == null) {
            throw new IllegalStateException("no view shown with id " + idName);
        }
        return view;
    }

    private View findByIdName(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            return null;
        }
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private View findByText(String text) {
        for (View root : roots()) {
            View view = findByText(root, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View findByText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
