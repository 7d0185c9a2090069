/*
 * Uploads each batch file in the sending directory on sendExecutor, oldest first, as one signed
 * multipart POST per file. A file is deleted when the server returns a final status. Any other
 * outcome counts as a failure: it either backs off and reschedules, leaving the directory for the
 * next try, or after too many failures drops the rest. When the queue ends, the leftovers and the
 * directory are removed, and a new timed send may be scheduled.
 */
package com.zalvotor.tracking;

import android.content.Context;
import android.text.TextUtils;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Tracker$4 implements Runnable {
    public final Tracker owner;
    /**
     * When true, a fully drained directory leads to another timed send after retryDelay seconds,
     * which keeps the periodic cycle going. A failed attempt also passes the flag on to its
     * rescheduled run.
     */
    public final boolean flush;

    public Tracker$4(Tracker tracker, boolean schedule) {
        owner = tracker;
        flush = schedule;
    }

    @Override
    public final void run() {
        Tracker tracker = owner;
        boolean flush = this.flush;

        // flushPending creates this directory by renaming pending. It may still hold a batch from
        // an earlier failed run, and that batch is retried first.
        File sendingDir = new File(tracker.context.getDir("com.zalvotor.tracking", Context.MODE_PRIVATE), "sending");
        File[] files = sendingDir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Tracker$5());
        }
        // If listFiles returns null, the queue is empty: the loop is skipped and only cleanup and
        // the optional reschedule run.
        LinkedList<File> fileQueueItems = (files != null) ? new LinkedList<File>(Arrays.asList(files)) : new LinkedList<File>();
        while (fileQueueItems.size() > 0) {
            // The head leaves the queue only when its file is finished, so a return keeps it and
            // every later file on disk for the retry.
            File file = fileQueueItems.getFirst();
            file.toString();
            // Once stopped, files are not sent: the code after this block deletes each one and
            // resets the counters.
            if (!tracker.stopped) {
                // Each line of the file is one JSON event
                StringBuilder events = new StringBuilder("[");
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(file));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Commas go only between lines. With lines a and b the body becomes [a,b],
                        // and an empty file gives []. A read error keeps whatever lines were
                        // appended before it.
                        if (events.length() > 1) {
                            events.append(",");
                        }
                        events.append(line);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        }
                        catch (IOException ignored) {}
                    }
                }

                events.append("]");
                // The boundary is the current time in hexadecimal milliseconds, so it differs on
                // each attempt.
                String delim = Long.toHexString(System.currentTimeMillis());
                // The signed string is appCode, userId and the JSON array joined with no
                // separator; these are the same values sent as form fields.
                String data = tracker.appCode + tracker.userId + events;
                String hmac = "";
                // With an empty or null key, or if the MAC setup throws, the signature field is
                // sent as an empty string.
                if (!TextUtils.isEmpty(tracker.secretKey)) {
                    try {
                        SecretKeySpec signingKey = new SecretKeySpec(tracker.secretKey.getBytes(), "HmacSHA1");
                        Mac mac = Mac.getInstance("HmacSHA1");
                        mac.init(signingKey);
                        byte[] rawHmac = mac.doFinal(Tracker.toUtf8Bytes(data));
                        Formatter formatter = new Formatter();

                        for (byte b : rawHmac) {
                            // Each MAC byte becomes two lowercase hex digits, so a 20-byte
                            // HMAC-SHA1 gives 40 characters.
                            formatter.format("%02x", b);
                        }
                        hmac = formatter.toString();
                    }
                    catch (Exception ignored) {}
                }

                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL(tracker.endpointUrl);
                    url.toString();
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setConnectTimeout(60000);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("User-Agent", tracker.userAgent);
                    urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + delim);
                    PrintWriter out = null;
                    try {
                        out = new PrintWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"), true);
                        // Parts are written in this order: et, user_id, signature, then events as
                        // JSON, followed by the closing --boundary-- line.
                        Tracker.writeFormField(out, delim, "et", tracker.appCode, null);
                        Tracker.writeFormField(out, delim, "user_id", tracker.userId, null);
                        Tracker.writeFormField(out, delim, "signature", hmac, null);
                        Tracker.writeFormField(out, delim, "events", events.toString(), "application/json");
                        out.append("--").append(delim).append("--").append(Tracker.config.lineSeparator);
                    }
                    catch (Exception e) {
                        // A write failure becomes an IOException and counts as a failed attempt.
                        throw new IOException("Exception during sending data to " + url.toString(), e);
                    }
                    finally {
                        if (out != null) {
                            out.close();
                        }
                    }
                    // Reading the status completes the request. I/O errors here are caught below
                    // and count as a failed attempt.
                    int responseCode = urlConnection.getResponseCode();
                    // 410 stops the tracker and saves that, so the constructor restores it on the
                    // next launch. 403 stops it only for this process.
                    if (responseCode == 410) {
                        tracker.stopped = true;
                        tracker.persistStopped();
                    }
                    else if (responseCode == 403) {
                        tracker.stopped = true;
                    }

                    // These four codes all finish the batch, rejections included: the file is
                    // deleted, the queue advances, and the failure count and delay reset. Any
                    // other status falls through to the failure path.
                    if (responseCode == 410 || responseCode == 403 || responseCode == 400 || responseCode == 200) {
                        file.toString();
                        if (!file.delete()) {
                            file.toString();
                        }
                        fileQueueItems.removeFirst();
                        tracker.failureCount = 0;
                        tracker.retryDelay = Tracker.config.retryDelay;
                        continue;
                    }
                }
                catch (SocketException e) {
                    // A permission error from the socket also stops the tracker in memory.
                    // scheduleSend then does nothing, so no retry is timed.
                    if ("Permission denied".equals(e.getMessage())) {
                        tracker.stopped = true;
                    }
                    e.getMessage();
                }
                catch (IOException e) {
                    e.getMessage();
                }
                finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }

                // Reached after an exception or after a status that is not handled above.
                tracker.failureCount++;

                // Too many failures: the remaining files are dropped below
                if (tracker.failureCount > Tracker.config.maxAttempts) {
                    // Breaking leaves the current file in the queue, so the cleanup loop below
                    // deletes it with the rest.
                    break;
                }
                else if (tracker.retryDelay < Tracker.config.cacheExpiry) {
                    // The int delay grows by half while it is below config.cacheExpiry, and the
                    // compound assignment truncates: 10 becomes 15, then 22, then 33. It can pass
                    // cacheExpiry once.
                    tracker.retryDelay *= 1.5;
                }

                // Returning leaves the sending directory in place. flushPending then sees it and
                // does not move pending aside, so the next run retries this batch from its head.
                tracker.scheduleSend(tracker.retryDelay, flush);

                return;
            }
            // Reached only when stopped: the file is discarded without being sent.
            file.toString();
            if (!file.delete()) {
                file.toString();
            }
            fileQueueItems.removeFirst();
            tracker.failureCount = 0;
            tracker.retryDelay = Tracker.config.retryDelay;
        }

        // Deletes whatever remains. After a full drain that is nothing; after too many failures it
        // is the unsent files. The directory is then removed so the next flushPending can rename
        // pending into it.
        Iterator<File> iterator = fileQueueItems.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            if (!file.delete()) {
                file.toString();
            }
        }
        if (!sendingDir.delete()) {
            sendingDir.toString();
        }
        if (flush) {
            // scheduleSend does nothing when the delay is zero or less, or when the tracker is
            // stopped.
            tracker.scheduleSend(tracker.retryDelay, true);
        }
    }
}
