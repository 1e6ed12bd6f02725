/*
 * Handles each incoming push message in three steps: it makes sure the notification channel
 * exists, appends a chat message to the cached chat list, and then either sends a local broadcast
 * or posts a notification. The broadcast path runs only while MainApplication reports the app in
 * the foreground and the kind is not news, and it returns before any notification is built.
 * Otherwise the kind decides the extras for SplashScreen and the notification id, and the cached
 * chat lines, when there are any, become an inbox-style body. Messages without "notif" are
 * ignored.
 */
package com.lorsator.android.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.model.NotificationGroup;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's push messages. A data message names its kind in "notif": "trx" (with "trx" =
 * "sukses"/"gagal", "id_trx", and "jenis", "waktu", "tujuan" of the history entry), "chat"
 * ("title", "grup", "grup_id", "kode"), "saldo" ("jumlah", "timestamp", "jenis") or "news"
 * ("news", the tipe); each has its text in "message". While a screen is in the foreground it gets
 * the local broadcast data_mpn_broadcast_trx_sukses / _trx_gagal / _chat / _saldo with the extras
 * BaseActivity reads; otherwise a notification opens SplashScreen with the extras it hands on.
 * Chat lines are kept under "notification_chat" (until the chat opens) and the chat notification
 * shows them all, one inbox line each.
 */
public class MessagingService extends FirebaseMessagingService {
    /**
     * Channel id shared by every notification posted here.
     */
    static final String CHANNEL = "kios_pulsa";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String notif = data.get("notif");
        if (notif == null) return;

        // Creating a channel that already exists does not change its importance, so this runs on
        // every message without resetting user settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        List<NotificationGroup> lines = new ArrayList<>();
        if (notif.equals("chat")) {
            // Updated before the foreground check, so chat lines that arrive while a screen is
            // open are kept too.
            if (MainApplication.getFromCache("notification_chat") != null) {
                lines = new Gson().fromJson(MainApplication.getFromCache("notification_chat"), new TypeToken<List<NotificationGroup>>() {
                }.getType());
            }
            NotificationGroup line = new NotificationGroup();
            line.setMessage(data.get("message"));
            lines.add(line);
            MainApplication.putToCache("notification_chat", new Gson().toJson(lines), true);
        }

        if (MainApplication.isForeground() && !notif.equals("news")) {
            // E.g. kind "trx" with trx "sukses" gives data_mpn_broadcast_trx_sukses, while "saldo"
            // gives data_mpn_broadcast_saldo.
            Intent broadcast = new Intent("data_mpn_broadcast_" + (notif.equals("trx") ? "trx_" + data.get("trx") : notif))
                    .putExtra("message", data.get("message"))
                    .putExtra("title", data.get("title"));
            // id_trx arrives as text and is sent as a long; a non-numeric value throws
            // NumberFormatException, which ends this call.
            if (data.containsKey("id_trx")) broadcast.putExtra("id_trx", Long.parseLong(data.get("id_trx")));
            if (notif.equals("chat")) {
                broadcast.putExtra("grup", data.get("grup"))
                        .putExtra("grup_id", Integer.parseInt(data.get("grup_id")))
                        .putExtra("kode", Long.parseLong(data.get("kode")));
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
            return;
        }

        // NEW_TASK together with CLEAR_TASK replaces the app's existing task, so a tap always
        // starts from SplashScreen.
        Intent intent = new Intent(this, SplashScreen.class).putExtra("notif", notif)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int id;
        switch (notif) {
            case "news":
                // Berita cancels this id when it opens.
                intent.putExtra("news", data.get("news"));
                // One fixed id, so a newer news notification replaces the one before it.
                id = 8795;
                break;
            case "chat":
                intent.putExtra("kode", data.get("kode"));
                // Keyed by group, so each chat group has a single notification that is updated in
                // place.
                id = Integer.parseInt(data.get("grup_id"));
                break;
            case "trx":
                intent.putExtra("trx", data.get("trx")).putExtra("id_trx", data.get("id_trx"));
                if (data.containsKey("tujuan")) {
                    intent.putExtra("notifikasi", true)
                            .putExtra("jenis", data.get("jenis"))
                            .putExtra("waktu", Long.parseLong(data.get("waktu")))
                            .putExtra("tujuan", data.get("tujuan"));
                }
                // Only the low 32 bits of id_trx remain, e.g. 4294967297 gives 1.
                id = (int) Long.parseLong(data.get("id_trx"));
                break;
            // Any kind other than news, chat and trx takes this path, so it needs jumlah and
            // timestamp; a missing one makes parsing throw NullPointerException.
            default:
                intent.putExtra("jumlah", Double.parseDouble(data.get("jumlah")))
                        .putExtra("timestamp", Long.parseLong(data.get("timestamp")))
                        .putExtra("jenis", data.get("jenis"));
                id = (int) Long.parseLong(data.get("timestamp"));
                break;
        }
        // The request code equals the notification id, so intents with different ids stay separate
        // PendingIntents, while FLAG_UPDATE_CURRENT refreshes the extras of one with the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // lines is filled only for chat, so every other kind shows just its title and message.
        if (!lines.isEmpty()) {
            NotificationCompat.InboxStyle inbox = new NotificationCompat.InboxStyle();
            for (NotificationGroup kept : lines) inbox.addLine(kept.getMessage());
            builder.setStyle(inbox);
        }
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id, builder.build());
    }
}
