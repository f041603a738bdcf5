package com.evmetro.znj;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a user on a phone would: starts the server stand-in and
 * points the app at it, launches activities as Android does (each one another starts, results
 * handed back when it finishes), and taps and types by view id name. A test holds it as its rule:
 * the server stops after each test.
 */
public class AppDriver extends ExternalResource {
    public final StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private android.widget.Toast lastToast;

    /** Tasks on RxJava's schedulers not yet done: requests under way. */
    private final AtomicInteger busy = new AtomicInteger();

    public AppDriver() {
        try {
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty(RetrofitManager.SERVER_PROPERTY, server.url());
        RxJavaPlugins.setScheduleHandler(task -> {
            busy.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    busy.decrementAndGet();
                }
            };
        });
        // A new process: no login held in memory from an earlier run in this JVM.
        LoginManager.clear();
        LoginManager.setNeedAttachCookie(true);
    }

    public void stop() {
        server.stop();
    }

    @Override
    protected void after() {
        stop();
    }

    /** The manifest's launcher, as the phone's home screen starts it. */
    public void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest has no launcher activity");
        }
        start(intent);
    }

    public void start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty()) {
                stack.peek().pause();
            }
            stack.push(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        settle();
    }

    /** Starts the screen with its extras (name, then an int or a String value), as another screen does. */
    public void open(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        start(intent);
    }

    /** The main screen on the tab at the position (Constants.TAB_INDEX_...), as its intent opens it. */
    public void openTab(int position) {
        open(com.evmetro.znj.main.ui.MainActivity.class, "intent_key_fragment_pos", position);
    }

    /** The seed user logs in by password on the login screen, opened unless it shows. */
    public void login() {
        if (!(current() instanceof com.evmetro.znj.login.LoginActivity)) {
            open(com.evmetro.znj.login.LoginActivity.class);
        }
        type("tv_phone", "13800000001");
        type("tv_password_sms", "123456");
        tap("bt_submit");
    }

    /** The phone's fingerprint sensor, given one enrolled finger. */
    public static ShadowFingerprintManager fingerprintSensor() {
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the main thread and the requests run, following activities started and finished. */
    public void settle() {
        long deadline = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (follow() || busy.get() > 0 || pageIn()) {
                quiet = 0;
                sleep();
                continue;
            }
            sleep();
            quiet++;
        }
    }

    /** The pages each web view was told are in. */
    private final Map<View, List<Object>> pagesIn = new WeakHashMap<>();

    /** A shown web view of the current screen given a page gets its client's onPageFinished once, as the web engine calls it. */
    private boolean pageIn() {
        boolean told = false;
        for (View view : current() == null ? new ArrayList<View>() : shown(current().getWindow().getDecorView(), v -> v instanceof WebView, new ArrayList<>())) {
            WebView web = (WebView) view;
            ShadowWebView shadow = shadowOf(web);
            List<Object> page = Arrays.asList(shadow.getLastLoadedUrl(), shadow.getLastLoadDataWithBaseURL());
            if (web.getUrl() != null && shadow.getWebViewClient() != null && !page.equals(pagesIn.put(view, page))) {
                shadow.getWebViewClient().onPageFinished(web, web.getUrl());
                told = true;
            }
        }
        return told;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private boolean follow() {
        Activity top = current();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        int requestCode = -1;
        if (next != null && top != null) {
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                requestCode = shadowOf(top).getNextStartedActivityForResult().requestCode;
            }
        }
        if (next != null && next.getComponent() != null && next.getComponent().getPackageName()
                .equals(RuntimeEnvironment.getApplication().getPackageName())) {
            if (toExisting(next)) {
                return true;
            }
            start(next);
            if (requestCode >= 0) {
                pendingRequest.push(new int[]{requestCode, stack.size() - 1});
            }
            return true;
        }
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null) {
            try {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            return true;
        }
        if (top != null && top.isFinishing()) {
            ActivityController<? extends Activity> finished = stack.pop();
            int resultCode = shadowOf(top).getResultCode();
            Intent data = shadowOf(top).getResultIntent();
            finished.pause().stop().destroy();
            if (!stack.isEmpty()) {
                if (!pendingRequest.isEmpty() && pendingRequest.peek()[1] == stack.size()) {
                    shadowOf(current()).receiveResult(new Intent().setComponent(new ComponentName(top, top.getClass())),
                            resultCode, data);
                    pendingRequest.pop();
                }
                stack.peek().resume();
            }
            return true;
        }
        return false;
    }

    /**
     * An activity already in the stack that the intent reaches again (clear-top, or a single-task
     * activity): those above it finish and it gets the intent through onNewIntent.
     */
    private boolean toExisting(Intent intent) {
        int launchMode;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean reuse = launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (!reuse) {
            return false;
        }
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                boolean covered = stack.peek() != controller;
                while (stack.peek() != controller) {
                    stack.pop().pause().stop().destroy();
                }
                controller.newIntent(intent);
                if (covered) {
                    controller.resume();
                }
                return true;
            }
        }
        return false;
    }

    private final Deque<int[]> pendingRequest = new ArrayDeque<>();

    /** The current screen's latest showing dialog, or null. */
    private Dialog dialog() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == current()) {
                return dialog;
            }
        }
        return null;
    }

    /** The window a tap reaches: the current screen's showing dialog, else the screen's. */
    private View window() {
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : current().getWindow()).getDecorView();
    }

    public View view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        View view = id == 0 ? null : window().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view '" + idName + "' on " + current().getClass().getSimpleName());
        }
        return view;
    }

    public void tap(String idName) {
        touch(view(idName));
    }

    /** Taps the n-th shown view with the id (0 is the first). */
    public void tap(String idName, int n) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        tapShown(v -> v.getId() == id, n, idName);
    }

    /** Taps the first shown view whose text begins with the text. */
    public void tapText(String text) {
        tapShown(v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(text), 0, text);
    }

    private void tapShown(Predicate<View> match, int n, String what) {
        List<View> views = shown(window(), match, new ArrayList<>());
        if (views.size() <= n) {
            throw new IllegalArgumentException("no shown '" + what + "' " + n + " on " + current().getClass().getSimpleName());
        }
        touch(views.get(n));
    }

    private static List<View> shown(View view, Predicate<View> match, List<View> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (match.test(view)) {
                found.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
        return found;
    }

    /** What a finger's touch reaches: the view or its nearest parent that handles taps; a list's row, the list's item click. */
    private void touch(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        settle();
    }

    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        settle();
    }

    /** The keyboard's search key in the text field. */
    public void enter(String idName) {
        ((TextView) view(idName)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Closes the current screen's showing dialog, else goes back. */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** Taps the item at the position of the showing dialog's list. */
    public void chooseItem(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** Adds the goods, in its first standard, to the cart from its product screen, then goes back. */
    public void addToCart(int goodsId) {
        open(com.evmetro.znj.locallife.productdetail.ProductDetailActivity.class, com.evmetro.znj.util.Constants.IntentKey.KEY_GOODS_ID, goodsId);
        tap("product_detail_add_to_cart");
        ((ViewGroup) view("product_standard_flexbox")).getChildAt(0).performClick();
        tap("btn_add_cart");
        back();
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** The last verify code the server printed on its console, as a user reads it there. */
    public static String lastCode() {
        Pattern code = Pattern.compile(": (\\d{6})$");
        for (int i = StubServer.CONSOLE.size() - 1; i >= 0; i--) {
            Matcher m = code.matcher(StubServer.CONSOLE.get(i));
            if (m.find()) {
                return m.group(1);
            }
        }
        return null;
    }

    /** A new toast since the last call, or null. */
    public String newToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast == lastToast) {
            return null;
        }
        lastToast = toast;
        return ShadowToast.getTextOfLatestToast();
    }

    /** The current screen: the activity, then each visible view with an id: name, class, text. */
    public String screen() {
        StringBuilder out = new StringBuilder("== ").append(current() == null ? "(none)" : current().getClass().getName()).append('\n');
        if (current() != null) {
            for (View view : shown(window(), v -> v.getId() > 0x7f000000, new ArrayList<>())) {
                out.append("  ").append(view.getResources().getResourceEntryName(view.getId()))
                        .append("  ").append(view.getClass().getSimpleName());
                if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                    out.append("  \"").append(((TextView) view).getText()).append('"');
                }
                out.append('\n');
            }
        }
        return out.toString();
    }

    /** A picture of the current window, as a PNG file. */
    public void shot(String file) throws Exception {
        View root = window();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
