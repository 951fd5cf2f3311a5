// Starts the previewer on this machine, for a person to watch; not a test (the build's test run
// does not pick it up) and not part of the app. It starts the CMS stand-in (CmsStandIn) on the data
// folder stubs/cms/data, points the app's server settings (HQCHApplication.IP_CMS,
// IP_CYRENIA_UPDATE, STUDENT_CONSUME_HOST, where they exist) at it, starts the chat server (Prosody from stubs/xmpp, on a
// free port with a temporary data folder, with the chat account that the data's
// ws/openfire/userRegister.json names) and points the XMPP settings at it, and runs the app in
// Robolectric: it builds SplashActivity (or the activity named with --activity), prints each screen
// the app shows (the activity, its visible texts, an open dialog, the toasts and the CMS calls
// made, the chat server's log), and follows the activities the app starts (and starts the services
// it starts), until the app is at rest or --screens screens were shown.
//
//   PreviewerStart [--data DIR] [--login USER PASS] [--app N] [--screens N] [--member ID]
//                  [--location LAT,LNG[,ADDRESS]] [--activity CLASS [key=value ...]]
//
//   --login USER PASS  on the first screen that holds the sign-in fields (R.id.testmain_et_username,
//                      testmain_et_passowrd, testmain_btn), types them in and presses the button
//   --app N            on the first screen after that with a list, chooses its N-th row (1 = first)
//   --member ID        the app's member ID is signed in (what the app's sign-in, SmsLogin, leaves),
//                      for screens started with --activity that need a member, such as the chat
//   --location ...     the fix the location stand-in (com.baidu.location.LocationClient) reports;
//                      without it the app gets none; with --activity, Main's location step runs
//                      first, as Main's start would have run it
//   --activity CLASS   starts there instead of SplashActivity, after Main's client-base step (the
//                      app's startup file, or an empty client base); key=value pairs become extras
//                      (whole numbers as int, true/false as boolean, the rest as String)
//
// The data folder's text files may hold ${CMS}, which stands for the stand-in's base URL (its port
// is only known once it runs, and the app fetches icons and resource files by full address): the
// folder is copied to a temporary folder with ${CMS} filled in, and the stand-in serves that copy.
// Needs -Drobolectric.usePreinstrumentedJars=false, --add-opens java.base/java.io=ALL-UNNAMED (HostFlags)
// and the test class path; run from the project
// folder (Robolectric finds the manifest and resources through test_config.properties).
package stubs.cms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.stream.Stream;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

public class PreviewerStart {

    private static final String ARGS_PROPERTY = "stubs.cms.PreviewerStart.args";
    private static final String START_ACTIVITY = "cn.cyrenia.ckj10901777.view.SplashActivity";
    private static final String APPLICATION = "cn.cyrenia.ckj10901777.HQCHApplication";
    private static final String CONTANTS = "cn.cyrenia.ckj10901777.YYGYContants";

    /** How long a screen may take to come to rest, in real time. */
    private static final long SETTLE_LIMIT_MS = 20000;
    /** Real time with nothing happening after which a screen counts as at rest. */
    private static final long QUIET_MS = 1500;
    /** How far the looper clock may be moved on per screen to fire delayed messages. */
    private static final long CLOCK_LIMIT_MS = 5000;

    public static void main(String[] args) {
        System.setProperty(ARGS_PROPERTY, String.join("\u001f", args));
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            Throwable e = failure.getException();
            // Stopped comes from Robolectric's class loader, so it is told by name.
            if (!Stopped.class.getName().equals(e.getClass().getName())) {
                System.out.println("The run failed:");
                e.printStackTrace(System.out);
            }
        }
        // The app's request threads are not daemons; the run ends here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the one method of Run in Robolectric, with the stand-in started and the server settings set first. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // Before Robolectric makes the application, so that nothing the application does on
            // creation can read the settings (and fix YYGYContants' URLs) before they point here.
            sandbox.bootstrappedClass(PreviewerStart.class).getMethod("prepare").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /** The app's run; a test class only because Robolectric runs test methods. */
    @RunWith(Runner.class)
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Run {
        @Test
        public void run() throws Exception {
            try {
                new PreviewerStart().go();
            } finally {
                finish();
            }
        }
    }

    /** Thrown to end the run with a failure already reported. */
    static class Stopped extends RuntimeException {
        Stopped(String message) {
            super(message);
        }
    }

    // Set by prepare(), inside the sandbox.
    private static CmsStandIn cms;
    private static File servedDir;
    private static String startClass = START_ACTIVITY;
    private static final List<String[]> extras = new ArrayList<>();
    private static String loginUser;
    private static String loginPass;
    private static int appRow;
    private static int maxScreens = 12;
    private static String memberId;
    private static Process chatServer;
    private static File chatData;
    private static final String XMPP_DOMAIN = "localhost";
    private static BDLocation fix;

    public static void prepare() throws IOException {
        String joined = System.getProperty(ARGS_PROPERTY, "");
        List<String> args = joined.isEmpty() ? new ArrayList<String>() : Arrays.asList(joined.split("\u001f", -1));
        File data = new File("stubs/cms/data");
        for (int i = 0; i < args.size(); i++) {
            String a = args.get(i);
            if ("--data".equals(a)) {
                data = new File(args.get(++i));
            } else if ("--login".equals(a)) {
                loginUser = args.get(++i);
                loginPass = args.get(++i);
            } else if ("--app".equals(a)) {
                appRow = Integer.parseInt(args.get(++i));
            } else if ("--location".equals(a)) {
                String[] parts = args.get(++i).split(",", 3);
                fix = new BDLocation();
                fix.setLatitude(Double.parseDouble(parts[0]));
                fix.setLongitude(Double.parseDouble(parts[1]));
                fix.setAddrStr(parts.length > 2 ? parts[2] : null);
            } else if ("--screens".equals(a)) {
                maxScreens = Integer.parseInt(args.get(++i));
            } else if ("--member".equals(a)) {
                memberId = args.get(++i);
            } else if ("--activity".equals(a)) {
                startClass = args.get(++i);
                while (i + 1 < args.size() && !args.get(i + 1).startsWith("--") && args.get(i + 1).contains("=")) {
                    String kv = args.get(++i);
                    extras.add(new String[]{kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1)});
                }
            } else {
                throw new IllegalArgumentException("unknown argument: " + a
                        + "\nuse: PreviewerStart [--data DIR] [--login USER PASS] [--app N] [--screens N] [--member ID]"
                        + " [--location LAT,LNG[,ADDRESS]] [--activity CLASS [key=value ...]]");
            }
        }
        if (!data.isDirectory()) {
            throw new IOException("no data folder " + data.getAbsolutePath() + " (run from the project folder)");
        }
        servedDir = Files.createTempDirectory("previewer-cms").toFile();
        cms = new CmsStandIn(servedDir);
        cms.start(0);
        copyFilledIn(data.toPath(), servedDir.toPath(), cms.baseUrl());
        System.out.println("CMS stand-in: " + cms.baseUrl() + " serving " + data.getPath());
        int xmppPort = startChatServer();
        pointServerSettings(xmppPort);
    }

    private static void finish() {
        if (cms != null) {
            cms.stop();
        }
        if (chatServer != null) {
            ProcessHandle.of(chatServer.pid()).ifPresent(ProcessHandle::destroy);
            chatServer.onExit().join();
        }
        deleteFolder(servedDir);
        deleteFolder(chatData);
    }

    private static void deleteFolder(File folder) {
        if (folder != null) {
            try (Stream<Path> paths = Files.walk(folder.toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            } catch (IOException e) {
                // a temporary folder left behind
            }
        }
    }

    /**
     * Starts Prosody from stubs/xmpp/prosody.cfg.lua on a free port of 127.0.0.1, makes the chat
     * account that the CMS data's openfire.userRegister answers with, and waits until its log says
     * the port is open; its client sessions' log lines (and any warning) are printed as
     * "chat server:". Returns the port, 0 where it cannot start.
     */
    private static int startChatServer() throws IOException {
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        chatData = Files.createTempDirectory("previewer-xmpp").toFile();
        String config = new File("stubs/xmpp/prosody.cfg.lua").getAbsolutePath();
        try {
            File account = new File(servedDir, "ws/openfire/userRegister.json");
            if (account.isFile()) {
                com.google.gson.JsonObject reply = com.google.gson.JsonParser.parseString(
                        new String(Files.readAllBytes(account.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                Process register = chatCommand(port, "prosodyctl", "--config", config, "register",
                        reply.get("userJIDUserName").getAsString(), XMPP_DOMAIN,
                        reply.get("userJIDPassword").getAsString()).redirectErrorStream(true).start();
                register.getInputStream().readAllBytes();
                register.waitFor();
            }
            chatServer = chatCommand(port, "prosody", "--config", config).redirectErrorStream(true).start();
        } catch (IOException | InterruptedException e) {
            System.out.println("(no chat server: " + e.getMessage() + "; `apt-get install prosody`)");
            return 0;
        }
        java.util.concurrent.CountDownLatch open = new java.util.concurrent.CountDownLatch(1);
        Thread log = new Thread(() -> {
            try (java.io.BufferedReader lines = new java.io.BufferedReader(
                    new java.io.InputStreamReader(chatServer.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = lines.readLine()) != null; ) {
                    line = line.replaceAll("\\s+", " ").trim();
                    if (line.contains("Activated service 'c2s'")) {
                        open.countDown();
                    }
                    if (line.startsWith("c2s") || ((line.contains(" warn ") || line.contains(" error "))
                            && !line.contains("SIGTERM"))) {
                        System.out.println("  chat server: " + line);
                    }
                }
            } catch (IOException e) {
                // the server ended
            }
        });
        log.setDaemon(true);
        log.start();
        try {
            if (!open.await(10, java.util.concurrent.TimeUnit.SECONDS)) {
                System.out.println("(the chat server did not open port " + port + ")");
                return 0;
            }
        } catch (InterruptedException e) {
            return 0;
        }
        System.out.println("Chat server: Prosody on 127.0.0.1:" + port + " for " + XMPP_DOMAIN);
        return port;
    }

    private static ProcessBuilder chatCommand(int port, String... command) {
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.environment().put("XMPP_PORT", Integer.toString(port));
        builder.environment().put("XMPP_DOMAIN", XMPP_DOMAIN);
        builder.environment().put("XMPP_DATA", chatData.getPath());
        builder.environment().put("XMPP_LOG", "info");
        return builder;
    }

    /** Copies the data folder, putting the base URL in place of ${CMS} in its text files. */
    private static void copyFilledIn(Path from, Path to, String baseUrl) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else if (p.toString().endsWith(".json") || p.toString().endsWith(".html") || p.toString().endsWith(".xml")) {
                    String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                    Files.write(target, text.replace("${CMS}", baseUrl).getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Sets HQCHApplication's server settings by name, so this compiles whether or not that class exists yet. */
    private static void pointServerSettings(int xmppPort) {
        Class<?> app;
        try {
            app = Class.forName(APPLICATION);
        } catch (ClassNotFoundException | LinkageError e) {
            System.out.println("(no " + APPLICATION + " yet: server settings not set)");
            return;
        }
        List<String> set = new ArrayList<>();
        setSetting(app, "IP_CMS", cms.baseUrl(), set);
        setSetting(app, "IP_CYRENIA_UPDATE", cms.baseUrl(), set);
        if (xmppPort != 0) {
            setSetting(app, "XMPP_SERVER", "127.0.0.1", set);
            setSetting(app, "XMPP_PORT", xmppPort, set);
            setSetting(app, "XMPP_SERVER_NAME", XMPP_DOMAIN, set);
            setSetting(app, "DOMAIN", XMPP_DOMAIN, set);
        }
        setSetting(app, "STUDENT_CONSUME_HOST", cms.baseUrl(), set);
        System.out.println("Server settings: " + String.join(", ", set));
    }

    private static void setSetting(Class<?> app, String name, Object value, List<String> set) {
        try {
            Field f = app.getField(name);
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                    && (f.getType() == String.class || f.getType() == int.class)) {
                f.set(null, value);
                set.add("HQCHApplication." + name + " = " + value);
            } else {
                System.out.println("(HQCHApplication." + name + " is not a settable static String or int)");
            }
        } catch (NoSuchFieldException e) {
            // this setting does not exist
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the run, inside Robolectric ----

    private Application app;
    private int screens;
    private int requestsShown;
    private int toastsShown;
    private boolean loginDone;
    private boolean appDone;
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
    private int serviceStarts;

    private void go() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        checkContants();
        HostFlags.allowEmbeddedActivities();
        HostFlags.mountExternalStorage();
        HostFlags.describeBeep(app);
        if (fix != null) {
            LocationClient.setFix(fix);
            System.out.println("Location fix: " + fix.getLatitude() + "," + fix.getLongitude() + " " + fix.getAddrStr());
        }
        // The permissions the manifest asks for are granted, as by a user who allows them when asked.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        if (!START_ACTIVITY.equals(startClass)) {
            // Main, which reads the app's client base (the play bar and the app's words read it) and
            // takes the fix into the app's location fields, is not opened by an --activity start:
            // those steps run here, as Main's start had run them.
            Class<? extends Activity> mainClass = Class.forName("cn.cyrenia.ckj10901777.Main").asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(mainClass).get();
            Method loadClientBase = mainClass.getDeclaredMethod("loadClientBase");
            loadClientBase.setAccessible(true);
            loadClientBase.invoke(main);
            if (fix != null) {
                mainClass.getMethod("getLocation").invoke(main);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        if (memberId != null) {
            Object member = Class.forName("cn.cyrenia.vertify.base.ClientPersionInfo")
                    .getConstructor(android.content.Context.class).newInstance(app);
            member.getClass().getMethod("updateUserId", String.class).invoke(member, memberId);
            System.out.println("Member " + memberId + " signed in to the app");
        }

        Class<?> first;
        try {
            first = Class.forName(startClass);
        } catch (ClassNotFoundException e) {
            System.out.println("No activity class " + startClass + " (not in the compiled build yet?)");
            throw new Stopped("no start activity");
        }
        Intent intent = new Intent(app, first);
        for (String[] kv : extras) {
            putExtra(intent, kv[0], kv[1]);
        }

        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        ActivityController<? extends Activity> current = launch(intent);
        while (current != null) {
            Activity activity = current.get();
            settle(activity);
            showScreen(activity);
            if (act(activity)) {
                settle(activity);
                if (!activity.isFinishing() && shadowOf(app).peekNextStartedActivity() == null) {
                    showScreen(activity);
                }
            }
            showEvents();
            if (screens >= maxScreens) {
                System.out.println("(stopped after " + screens + " screens)");
                break;
            }

            Intent next = null;
            Intent started;
            while (next == null && (started = shadowOf(app).getNextStartedActivity()) != null) {
                next = ownActivity(started);
            }
            if (next != null) {
                final ActivityController<? extends Activity> leaving = current;
                if (activity.isFinishing()) {
                    lifecycle(activity, () -> leaving.pause().stop().destroy());
                } else {
                    lifecycle(activity, () -> leaving.pause().stop());
                    stack.push(current);
                }
                current = launch(next);
            } else if (activity.isFinishing()) {
                final ActivityController<? extends Activity> leaving = current;
                lifecycle(activity, () -> leaving.pause().stop().destroy());
                current = stack.poll();
                if (current == null) {
                    System.out.println("(the app closed its last screen)");
                } else {
                    final ActivityController<? extends Activity> back = current;
                    System.out.println("  back to " + back.get().getClass().getSimpleName());
                    lifecycle(back.get(), () -> back.restart().resume());
                }
            } else {
                System.out.println("(at rest on " + activity.getClass().getSimpleName() + ")");
                break;
            }
        }
    }

    /** Warns if YYGYContants fixed its URLs before the server settings pointed here. */
    private void checkContants() {
        try {
            Field f = Class.forName(CONTANTS).getField("SOFTWARE_WS");
            String url = (String) f.get(null);
            if (url == null || !url.startsWith(cms.baseUrl())) {
                System.out.println("WARNING: YYGYContants.SOFTWARE_WS is " + url + ", not on the stand-in");
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // not compiled yet
        }
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value.matches("-?\\d{1,9}")) {
            intent.putExtra(key, Integer.parseInt(value));
        } else if ("true".equals(value) || "false".equals(value)) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else {
            intent.putExtra(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("The app starts " + name + ", which is not in the build yet.");
            throw new Stopped("activity missing");
        }
        try {
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (RuntimeException e) {
            return crashed(name, e);
        }
    }

    /** The intent if it opens one of the app's own activities; an outside one (browser, installer) is only reported. */
    private Intent ownActivity(Intent started) {
        if (started.getComponent() == null || !app.getPackageName().equals(started.getComponent().getPackageName())) {
            System.out.println("  the app asks the system for: " + started);
            return null;
        }
        return started;
    }

    private void lifecycle(Activity activity, Runnable step) {
        try {
            step.run();
        } catch (RuntimeException e) {
            crashed(activity.getClass().getName(), e);
        }
    }

    private <T> T crashed(String where, RuntimeException e) {
        showEvents();
        System.out.println("The app stopped in " + where + ":");
        e.printStackTrace(System.out);
        throw new Stopped("app crashed");
    }

    /**
     * Runs the main looper until the screen is at rest: the app started another activity or
     * finished this one, or nothing happened for QUIET_MS (no message on the looper, no new CMS
     * call). The app's requests run on other threads and post their replies to the looper, so
     * real time passes here; delayed messages (a splash delay) are fired by moving the looper clock
     * on, at most CLOCK_LIMIT_MS a screen.
     */
    private void settle(Activity activity) throws InterruptedException {
        ShadowPausedLooper looper = (ShadowPausedLooper) Shadow.extract(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long quietSince = start;
        long clockMoved = 0;
        int requests = cms.requests().size();
        while (System.currentTimeMillis() - start < SETTLE_LIMIT_MS) {
            boolean busy = !looper.isIdle();
            try {
                looper.idle();
                busy |= startServices();
            } catch (RuntimeException e) {
                crashed(activity.getClass().getSimpleName(), e);
            }
            if (activity.isFinishing() || shadowOf(app).peekNextStartedActivity() != null) {
                return;
            }
            long now = System.currentTimeMillis();
            int r = cms.requests().size();
            if (busy || r != requests) {
                requests = r;
                quietSince = now;
            } else if (now - quietSince >= 300) {
                Duration next = looper.getNextScheduledTaskTime();
                long wait = next.toMillis() - SystemClock.uptimeMillis();
                if (!next.isZero() && clockMoved + Math.max(wait, 0) <= CLOCK_LIMIT_MS) {
                    try {
                        looper.idleFor(Duration.ofMillis(Math.max(wait, 0)));
                    } catch (RuntimeException e) {
                        crashed(activity.getClass().getSimpleName(), e);
                    }
                    clockMoved += Math.max(wait, 0);
                    quietSince = System.currentTimeMillis();
                    continue;
                }
                if (now - quietSince >= QUIET_MS) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        System.out.println("  (" + activity.getClass().getSimpleName() + " still busy after "
                + SETTLE_LIMIT_MS / 1000 + " s)");
    }

    /**
     * Runs the services the app started (Robolectric only records them): the app's own are made
     * once and given each start, as on a device. Returns whether there was one.
     */
    @SuppressWarnings("unchecked")
    private boolean startServices() {
        boolean any = false;
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            any = true;
            String name = started.getComponent() == null ? null : started.getComponent().getClassName();
            if (name == null || !app.getPackageName().equals(started.getComponent().getPackageName())) {
                System.out.println("  the app asks the system for the service: " + started);
                continue;
            }
            org.robolectric.android.controller.ServiceController<?> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), started).create();
                } catch (ClassNotFoundException e) {
                    System.out.println("The app starts the service " + name + ", which is not in the build yet.");
                    continue;
                }
                services.put(name, service);
                System.out.println("  service: " + name.substring(name.lastIndexOf('.') + 1) + " started");
            }
            service.withIntent(started).startCommand(0, ++serviceStarts);
        }
        return any;
    }

    /** The sign-in (--login) or the choice of an app (--app), where this screen offers it. */
    private boolean act(Activity activity) {
        if (loginUser != null && !loginDone) {
            View user = findByName(activity, "testmain_et_username");
            View pass = findByName(activity, "testmain_et_passowrd");
            View button = findByName(activity, "testmain_btn");
            if (user instanceof TextView && pass instanceof TextView && button != null) {
                loginDone = true;
                ((TextView) user).setText(loginUser);
                ((TextView) pass).setText(loginPass);
                System.out.println("  > sign in as " + loginUser);
                button.performClick();
                return true;
            }
            return false;
        }
        if (appRow > 0 && !appDone) {
            AdapterView<?> list = firstList(activity.getWindow().getDecorView());
            if (list != null && list.getAdapter() != null) {
                int headers = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
                int position = headers + appRow - 1;
                if (position < list.getAdapter().getCount()) {
                    appDone = true;
                    System.out.println("  > choose row " + appRow);
                    View row = list.getChildAt(position - list.getFirstVisiblePosition());
                    list.performItemClick(row, position, list.getAdapter().getItemId(position));
                    return true;
                }
            }
        }
        return false;
    }

    private View findByName(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private AdapterView<?> firstList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AdapterView<?> found = firstList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- printing ----

    private void showScreen(Activity activity) {
        screens++;
        System.out.println();
        System.out.println("[" + screens + "] " + activity.getClass().getName()
                + (activity.isFinishing() ? " (then closes)" : ""));
        showEvents();
        List<String> lines = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), activity.getResources(), "    ", lines);
        if (lines.isEmpty()) {
            System.out.println("    (no text)");
        }
        for (String line : lines) {
            System.out.println(line);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("    dialog:");
            List<String> dialogLines = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), activity.getResources(), "      ", dialogLines);
            for (String line : dialogLines) {
                System.out.println(line);
            }
        }
    }

    /** The CMS calls and toasts since the last print. */
    private void showEvents() {
        List<CmsStandIn.Request> requests = cms.requests();
        for (; requestsShown < requests.size(); requestsShown++) {
            CmsStandIn.Request r = requests.get(requestsShown);
            if (r.service != null) {
                System.out.println("  CMS <- " + r.service + "." + r.soapMethod + " " + r.params);
            } else {
                System.out.println("  CMS <- " + r.httpMethod + " " + r.path);
            }
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            System.out.println("  toast: " + toastText(toasts.get(toastsShown)));
        }
    }

    private static String toastText(Toast toast) {
        try {
            Object shadow = Shadow.extract(toast);
            Field text = shadow.getClass().getDeclaredField("text");
            text.setAccessible(true);
            Object value = text.get(shadow);
            if (value != null) {
                return String.valueOf(value);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // fall through
        }
        if (toast.getView() != null) {
            List<String> lines = new ArrayList<>();
            texts(toast.getView(), RuntimeEnvironment.getApplication().getResources(), "", lines);
            return String.join(" ", lines);
        }
        return "?";
    }

    /** The texts of the visible TextViews (buttons and edit fields included) under view, one a line. */
    private static void texts(View view, Resources res, String indent, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText() == null ? "" : tv.getText().toString();
            String shown;
            if (!text.isEmpty()) {
                shown = tv.getTransformationMethod() instanceof PasswordTransformationMethod
                        ? text.replaceAll(".", "*") : text;
                shown = "\"" + shown.replace("\n", "\\n") + "\"";
            } else if (view instanceof EditText && tv.getHint() != null && tv.getHint().length() > 0) {
                shown = "hint \"" + tv.getHint().toString().replace("\n", "\\n") + "\"";
            } else {
                shown = null;
            }
            if (shown != null) {
                out.add(indent + view.getClass().getSimpleName() + idName(view, res) + " " + shown);
            }
        }
        if (view instanceof AdapterView && ((ViewGroup) view).getChildCount() == 0) {
            // Not laid out: the rows as the adapter makes them.
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            if (adapter != null) {
                out.add(indent + view.getClass().getSimpleName() + idName(view, res) + " (" + adapter.getCount() + " rows)");
                for (int i = 0; i < adapter.getCount() && i < 30; i++) {
                    List<String> row = new ArrayList<>();
                    texts(adapter.getView(i, null, list), res, "", row);
                    if (!row.isEmpty()) {
                        out.add(indent + "  row " + i + ": " + String.join(" | ", row));
                    }
                }
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), res, indent, out);
            }
        }
    }

    private static String idName(View view, Resources res) {
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return "";
        }
        try {
            return "#" + res.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
