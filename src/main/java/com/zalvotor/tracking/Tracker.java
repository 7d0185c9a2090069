/*
 * Records analytics events on the device and uploads them in batches. start sets identity,
 * endpoint and client details and queues loadPendingFiles. track queues each consented event;
 * Tracker$2 stamps it and appendEvent writes it as one line into numbered files in the pending
 * directory. A timer from scheduleSend goes through Tracker$6 to flushPending, which renames
 * pending to sending and hands the batch to Tracker$4 for upload. File work runs on the
 * single-thread workExecutor, uploads on sendExecutor and timers on scheduler.
 */
package com.zalvotor.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zalvotor.tracking.client.ClientInfo;
import com.zalvotor.tracking.config.TrackerConfig;
import com.zalvotor.tracking.event.TrackEvent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Tracker implements LocationClient.Listener {
    public static volatile Tracker instance = null;
    /**
     * The constructor sets this from the shared TrackerConfig.instance. The static helpers read
     * it, so a Tracker must be constructed before any of them is called.
     */
    public static TrackerConfig config = null;
    public final Context context;
    public final String logTag;
    public String userId;
    public ClientInfo clientInfo;
    public String appCode;
    /**
     * Key for the upload signature. If it is empty or null, uploads carry an empty signature.
     */
    public volatile String secretKey;
    public String endpointUrl;
    public String userAgent;
    /**
     * Seconds before the first timed send. A value of 0 means no timed send is set up.
     */
    public int initialDelay;
    /**
     * Back-off in seconds. It resets to config.retryDelay after each finished file and is
     * multiplied by 1.5 after failures.
     */
    public int retryDelay;
    /**
     * Consecutive failed upload attempts. Once this passes config.maxAttempts, the sending batch
     * is dropped.
     */
    public int failureCount;
    /**
     * Pending batch files, oldest first, mirroring the pending directory. Only tasks on
     * workExecutor change it.
     */
    public LinkedList pendingFiles;
    /**
     * Number of lines in the newest pending file. Reaching config.batchSize starts a new file.
     */
    public int eventsWritten;
    /**
     * Loaded from preferences. Only Granted lets track queue events.
     */
    public volatile UserConsent consent;
    public volatile boolean started;
    public volatile boolean eventsAllowed;
    /**
     * Once true, start returns early, track drops events, scheduleSend schedules nothing and
     * Tracker$4 deletes files without sending them.
     */
    public volatile boolean stopped;
    /**
     * The three single-thread executors are created in start and stay null before it runs.
     */
    public ExecutorService sendExecutor;
    public ExecutorService workExecutor;
    public ScheduledExecutorService scheduler;

    public Tracker(Context context) {
        this.context = context;
        // TrackerConfig.instance is created once and shared; every static helper below reads config.
        if (TrackerConfig.instance == null)
            TrackerConfig.instance = new TrackerConfig();
        config = TrackerConfig.instance;
        new HashSet<>();
        this.logTag = config.trackerName;
        SharedPreferences prefs = context.getSharedPreferences(config.packageName, Context.MODE_PRIVATE);
        // A missing entry gives Unknown. A stored name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        this.consent = UserConsent.valueOf(prefs.getString(config.consentKey, UserConsent.Unknown.name()));
        this.started = false;
        this.eventsAllowed = true;
        // A 410 response saved by persistStopped keeps the tracker stopped across launches.
        this.stopped = prefs.getBoolean(config.optOutValue, false);
    }

    /**
     * Takes effect once: a started or stopped tracker ignores further calls, and a null or empty
     * appCode throws before any field is set.
     */
    public final void start(int delay, String appCode, String secretKey) {
        if (started || this.stopped) {
            return;
        }
        if (TextUtils.isEmpty(appCode)) {
            throw new IllegalArgumentException("appCode");
        }
        // A negative delay is clamped to 0, which scheduleSend ignores, so loadPendingFiles sets
        // up no timed send.
        if (delay <= 0) {
            delay = 0;
        }
        this.initialDelay = delay;
        this.retryDelay = config.retryDelay;
        this.endpointUrl = config.serverUrl + config.eventsPath;
        this.appCode = appCode;
        this.secretKey = secretKey;
        Context context = this.context;
        // The user id is the MD5 hex of the package name followed by ANDROID_ID
        String androidIdAndPackageNameConcat = String.valueOf(context.getPackageName())
                + String.valueOf(Settings.Secure.getString(context.getContentResolver(), "android_id"));
        StringBuilder sb = new StringBuilder(32);
        try {
            byte[] digestBytes = MessageDigest.getInstance("md5").digest(toUtf8Bytes(androidIdAndPackageNameConcat));
            for (byte b : digestBytes) {
                // b & 255 turns the signed byte into 0..255, so -1 prints as ff rather than
                // ffffffff. The 16 digest bytes give 32 hex characters.
                sb.append(String.format("%02x", new Object[]{Integer.valueOf(b & 255)}));
            }
            this.userId = sb.toString();
            Context context2 = this.context;
            Map<String, String> applicationData = new HashMap<>();
            // These defaults stay if the package manager or application info is missing, or if the
            // lookup throws NameNotFoundException.
            applicationData.put("app_name", "Unknown");
            applicationData.put("app_version", "Unknown");
            try {
                PackageManager packageManager = context2.getPackageManager();
                ApplicationInfo applicationInfo = context2.getApplicationInfo();
                if (!(packageManager == null || applicationInfo == null)) {
                    PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, 0);
                    String versionName = packageInfo.versionName;
                    applicationData.put("app_name", packageManager.getApplicationLabel(packageInfo.applicationInfo).toString());
                    // versionName may be null, and it is stored as it is.
                    applicationData.put("app_version", versionName);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            String appName = applicationData.get("app_name");
            String appVersion = applicationData.get("app_version");
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context2.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            StringBuilder versionBuilder = new StringBuilder("");
            BufferedReader bufferedReader = null;
            try {
                // version.txt is read as a classpath resource, and its lines are joined with no
                // separator to form libVersion. An IOException keeps whatever was read up to that
                // point.
                bufferedReader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/version.txt")));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    versionBuilder.append(readLine);
                }
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            } catch (IOException e) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Throwable e) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
                throw e;
            }
            String sdkVersion = versionBuilder.toString();
            ClientInfo.ClientInfoBuilder builder = new ClientInfo.ClientInfoBuilder();
            try {
                builder.appName = appName;
                builder.appVersion = appVersion;
                builder.manufacturer = Build.MANUFACTURER;
                builder.model = Build.MODEL;
                builder.libVersion = sdkVersion;
                builder.screenWidth = widthPixels;
                builder.screenHeight = heightPixels;
                builder.systemLanguage = Locale.getDefault().getLanguage();
                builder.systemCountry = Locale.getDefault().getCountry();
                builder.os = "Android";
                builder.osVersion = Build.VERSION.RELEASE;
                // If anything here throws, clientInfo stays unset. geoPosition is not filled in by
                // this builder.
                this.clientInfo = new ClientInfo(builder);
            } catch (Exception ignored) {
            }
            // The http.agent system property becomes the User-Agent header and may be null.
            this.userAgent = System.getProperty("http.agent");
            this.sendExecutor = Executors.newSingleThreadExecutor();
            this.workExecutor = Executors.newSingleThreadExecutor();
            this.scheduler = Executors.newSingleThreadScheduledExecutor();
            // Set before the load task is queued; the load task checks it before queuing an
            // immediate flush.
            this.started = true;
            // The load runs on workExecutor, so events that track queues afterwards are handled
            // after it, once pendingFiles exists.
            this.workExecutor.submit(new Tracker$1(this));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this Error is only reached on a broken
            // runtime.
            throw new Error(e);
        }
    }

    /**
     * Rebuilds pendingFiles from the pending directory oldest first, trims it to config.maxQueueSize files
     * and recounts eventsWritten from the newest file.
     */
    public final void loadPendingFiles() {
        int i;
        File pendingDir = new File(context.getDir("com.zalvotor.tracking", Context.MODE_PRIVATE), "pending");
        // If the directory neither exists nor can be created, nothing is loaded or scheduled.
        if (pendingDir.exists() || pendingDir.mkdirs()) {
            File[] listFiles = pendingDir.listFiles();
            if (listFiles != null) {
                Arrays.sort(listFiles, new Tracker$5());
                pendingFiles = new LinkedList<>(Arrays.asList(listFiles));
            } else {
                pendingFiles = new LinkedList();
            }
            // Oldest files are removed first. If one cannot be deleted, the method returns without
            // counting lines or scheduling a send.
            while (pendingFiles.size() > config.maxQueueSize) {
                if (((File) pendingFiles.getFirst()).delete()) {
                    pendingFiles.removeFirst();
                } else {
                    return;
                }
            }
            if (pendingFiles.size() > 0) {
                File file = (File) pendingFiles.getLast();
                // The number of stored events is the number of lines in the newest file
                try {
                    InputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                    int newlines = 0;
                    try {
                        for (int read = bufferedInputStream.read(); read != -1; read = bufferedInputStream.read()) {
                            // Byte 10 is the newline that ends every event line, so this count
                            // equals the number of events in the file.
                            if (read == 10) {
                                newlines++;
                            }
                        }
                        bufferedInputStream.close();
                        i = newlines;
                    } catch (Throwable e) {
                        bufferedInputStream.close();
                        throw e;
                    }
                } catch (IOException e) {
                    i = -1;
                }
                eventsWritten = i;
                // An unreadable newest file is deleted, and the whole load starts again on the
                // remaining files.
                if (i < 0) {
                    ((File) pendingFiles.getLast()).delete();
                    loadPendingFiles();
                    return;
                }
            } else {
                eventsWritten = 0;
            }
            // Once started, an immediate flush that does not reschedule is queued behind this
            // task. The periodic flush is then timed to begin after initialDelay.
            if (started) {
                workExecutor.submit(new Tracker$3(this));
            }
            scheduleSend(initialDelay, true);
        }
    }

    /**
     * Runs on workExecutor from Tracker$2 and relies on loadPendingFiles having set pendingFiles.
     */
    public static void appendEvent(Tracker tracker, String event) {
        // Start a new pending file when the current one is full, dropping the oldest ones over the limit
        if (tracker.eventsWritten >= config.batchSize || tracker.pendingFiles.size() == 0) {
            while (true) {
                if (tracker.pendingFiles.size() < config.maxQueueSize) {
                    // Names continue from the newest file: 000000041 is followed by 000000042, and
                    // an empty list starts at 000000000.
                    int i = tracker.pendingFiles.size() > 0
                            ? Integer.parseInt(((File) tracker.pendingFiles.getLast()).getName()) + 1 : 0;
                    File newFile = new File(new File(tracker.context.getDir("com.zalvotor.tracking", Context.MODE_PRIVATE), "pending"), String.format("%09d", Integer.valueOf(i)));
                    newFile.toString();
                    try {
                        // If the file already exists or cannot be created, the loop ends and the
                        // event goes into the current last file.
                        if (!newFile.createNewFile()) {
                            break;
                        }
                    } catch (IOException e) {
                        break;
                    }
                    tracker.pendingFiles.add(newFile);
                    tracker.eventsWritten = 0;
                    break;
                }
                // At the file limit, the oldest file is deleted to make room and the loop tries
                // again. If the delete fails, the loop ends and the current last file grows past
                // batchSize.
                File fileToDelete = (File) tracker.pendingFiles.getFirst();
                Objects.toString(fileToDelete);
                if (!fileToDelete.delete()) {
                    break;
                }
                tracker.pendingFiles.removeFirst();
            }
        }
        try {
            FileOutputStream stream = new FileOutputStream((File) tracker.pendingFiles.getLast(), true);
            try {
                // Embedded newlines are written as a backslash followed by n, so each event stays
                // on one line. This matches the newline count in loadPendingFiles and the comma
                // join in Tracker$4.
                stream.write(toUtf8Bytes(event.replace("\n", "\\n")));
                stream.write(toUtf8Bytes("\n"));
            } finally {
                stream.close();
            }
            // The count rises only when the write succeeds. On an IOException the event is lost.
            tracker.eventsWritten++;
        } catch (IOException e) {
            e.getMessage();
        }
    }

    // delay is in seconds
    public final void scheduleSend(long delay, boolean flush) {
        if (!stopped && delay > 0) {
            // Tracker$6 fires on the scheduler thread and only hands the work on to workExecutor.
            scheduler.schedule(new Tracker$6(this, flush), delay, TimeUnit.SECONDS);
        }
    }

    /**
     * Writes one multipart part: the boundary line, headers, a blank line, then the value. A null
     * contentType is sent as text/plain, and config.lineSeparator separates lines.
     */
    public static void writeFormField(PrintWriter writer, String boundary, String name, String value, String contentType) {
        String lineSeparator = config.lineSeparator;
        writer.append("--").append(boundary).append(lineSeparator);
        if (contentType == null) {
            contentType = "text/plain";
        }
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append(lineSeparator);
        writer.append("Content-Type: " + contentType + "; charset=" + config.charsetName).append(lineSeparator);
        writer.append(lineSeparator);
        // The value is written without escaping, and each part is flushed as soon as it is
        // complete.
        writer.append(value).append(lineSeparator).flush();
    }

    public final void track(TrackEvent event) {
        // Unknown consent drops events too, as does a missing event.data.
        if (started && eventsAllowed && !stopped && this.consent == UserConsent.Granted && event.data != null) {
            // Tracker$2 adds the client details and the time on workExecutor before the event is
            // written.
            workExecutor.submit(new Tracker$2(this, event));
        }
    }

    public static byte[] toUtf8Bytes(String str) {
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is only reached on a broken runtime.
            throw new Error(e);
        }
    }

    public final void persistStopped() {
        SharedPreferences.Editor edit = context.getSharedPreferences(config.packageName, Context.MODE_PRIVATE).edit();
        // Saves the current stopped flag under config.optOutValue; the constructor reads it back.
        // commit writes it synchronously.
        edit.putBoolean(config.optOutValue, stopped);
        edit.commit();
    }

    public static void flushPending(Tracker tracker, boolean schedule) {
        // With no pending files in memory nothing is sent, even if an older sending directory is
        // still on disk.
        if (tracker.pendingFiles.size() != 0) {
            File sendingDir = new File(tracker.context.getDir("com.zalvotor.tracking", Context.MODE_PRIVATE), "sending");
            // Move the pending directory aside unless a previous batch is still being sent
            if (!sendingDir.exists()) {
                File pendingDir = new File(tracker.context.getDir("com.zalvotor.tracking", Context.MODE_PRIVATE), "pending");
                // The rename moves all pending files at once, and a fresh pending directory is
                // then created for new events. If either step fails, the method returns without
                // sending.
                if (!pendingDir.renameTo(sendingDir)) {
                    pendingDir.toString();
                    sendingDir.toString();
                    return;
                } else if (!pendingDir.mkdirs()) {
                    pendingDir.toString();
                    return;
                } else {
                    // The list and line count restart, so the next event opens 000000000 in the
                    // new directory.
                    tracker.pendingFiles.clear();
                    tracker.eventsWritten = 0;
                }
            }
            // Uploads whichever batch is now in sending: either the one just moved or one left by
            // an earlier failed run.
            tracker.sendExecutor.submit(new Tracker$4(tracker, schedule));
        }
    }
}
