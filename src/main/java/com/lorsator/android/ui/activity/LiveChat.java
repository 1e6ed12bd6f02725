/*
 * Keeps one growing message list for this screen. Every GET or SEND request carries the highest
 * inbox and outbox codes seen, and the answer's messages are filtered against those codes before
 * being appended. Loads happen on each resume and on every chat broadcast while the screen is
 * open, and the adapter draws straight from the same list. The code of a pushed message, parsed
 * from the intent once, drives a single scroll to that reply.
 */
package com.lorsator.android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LiveChatBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.chat.Chat;
import com.lorsator.android.model.chat.ChatResponse;
import com.lorsator.android.model.chat.body.ChatBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.BaseObservableViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * Chat with the agent's upline/CS over /chat. The messages the agent sent are the inbox ones
 * (shown on the right), the replies the outbox ones; each request carries the highest code of
 * each kind already shown and gets the messages after them. A chat push received while this
 * screen is open reloads it instead of posting a notification. Extras: "kode", the pushed message
 * to show (a long from a chat notification, a String from SplashScreen), and "notif" = "chat"
 * when opened from a push at start, where back goes on to MainActivity.
 */
public class LiveChat extends BaseActivity {
    private LiveChatBinding binding;
    private BaseObservableViewModel viewModel;
    private final List<Chat> data = new ArrayList<>();
    /**
     * The highest code appended for each kind, null until the first message of that kind arrives;
     * each only ever grows.
     */
    private Long kodeInbox, kodeOutbox;
    /**
     * The pushed message to scroll to. It is set back to null once scrolled to, so later loads go
     * to the newest message.
     */
    private Long kode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = false;
        solid = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.live_chat);
        viewModel = new ViewModelProvider(this).get(BaseObservableViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The extra may be a Long or a String, so it is turned into text before parsing; e.g. 42L
        // and "42" both give 42. Text that is not a number leaves kode null, and no message is
        // looked for.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("kode") != null) {
            try {
                kode = Long.parseLong(String.valueOf(getIntent().getExtras().get("kode")));
            } catch (NumberFormatException e) {
                kode = null;
            }
        }
        // The chat lines gathered for the grouped notification are read now.
        MainApplication.removeFromCache("notification_chat");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        binding.messagesList.setLayoutManager(layoutManager);
        binding.messagesList.setAdapter(new ChatAdapter());

        binding.input.setInputListener(input -> {
            send(input.toString().trim());
            return true;
        });
        binding.btnCs.setOnClickListener(v -> startActivity(new Intent(this, Bantuan.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator only shows while nothing is on screen; later resumes fetch only
        // what came after the stored codes.
        load(data.isEmpty());
    }

    /**
     * While this screen is open a chat push only reloads the messages.
     */
    @Override
    public BroadcastReceiver setChatReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reloads without a loading indicator, so the update is quiet.
                load(false);
            }
        };
    }

    private void load(boolean showLoading) {
        ChatBody body = new ChatBody();
        body.setJenis("GET");
        request(body, showLoading);
    }

    private void send(String pesan) {
        ChatBody body = new ChatBody();
        body.setJenis("SEND");
        body.setPesan(pesan);
        request(body, false);
    }

    /**
     * Both kinds of request answer with the messages after the codes shown.
     */
    private void request(ChatBody body, boolean showLoading) {
        // Before anything of a kind is shown, its code goes out as null.
        body.setKodeInbox(kodeInbox);
        body.setKodeOutbox(kodeOutbox);
        new RequestObservableAPI<ChatResponse>(viewModel, ChatResponse.class, showLoading, true) {
            @Override
            public void onResult(ChatResponse response) {
                // Any status other than ok, in any letter case, goes to the alert; an ok answer
                // without a chat list changes nothing.
                if (response.getStatus().toLowerCase().equals("ok")) {
                    if (response.getResult() != null && response.getResult().getChat() != null) {
                        add(response.getResult().getChat());
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public Call<ChatResponse> createCall() {
                return api.chat(MainApplication.getUrlPrefix(LiveChat.this) + "/chat", HeadersUtil.getInstance(LiveChat.this).getHeaders(), body);
            }
        }.setOnFailureListener(() -> {
            // A failed connection only shows a centred toast. Nothing shown is touched, so the
            // next load asks again from the same codes.
            Toast toast = Toast.makeText(this, "Gagal terhubung ke server.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    /**
     * Adds the messages not shown yet (two answers may overlap), then scrolls to the pushed
     * message once it is there, else to the newest.
     */
    private void add(List<Chat> chats) {
        for (Chat chat : chats) {
            // Messages without a code are dropped, since they could not move either stored code
            // forward.
            if (chat.getKode() == null) continue;
            // Within one answer, each kind must come in ascending code order, because a lower code
            // after a higher one of the same kind is skipped. E.g. with kodeInbox 10 and inbox
            // codes 9, 10, 11, only 11 is added and kodeInbox becomes 11.
            if ("inbox".equalsIgnoreCase(chat.getTipe())) {
                if (kodeInbox != null && chat.getKode() <= kodeInbox) continue;
                kodeInbox = chat.getKode();
            } else {
                if (kodeOutbox != null && chat.getKode() <= kodeOutbox) continue;
                kodeOutbox = chat.getKode();
            }
            data.add(chat);
        }
        // The whole list is rebound because any number of rows may have been appended.
        binding.messagesList.getAdapter().notifyDataSetChanged();

        // This is -1 when the list is empty, which the check before scrolling skips.
        int position = data.size() - 1;
        if (kode != null) {
            for (int i = 0; i < data.size(); i++) {
                // Only replies are searched, so a pushed code that matches one of the agent's own
                // messages is ignored.
                if (!"inbox".equalsIgnoreCase(data.get(i).getTipe()) && kode.equals(data.get(i).getKode())) {
                    position = i;
                    kode = null;
                    break;
                }
            }
        }
        if (position >= 0) binding.messagesList.scrollToPosition(position);
    }

    /**
     * 401 clears the stored preferences and restarts at the splash screen; 206 closes the task;
     * other codes only close the alert.
     */
    private void showError(ChatResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage(response.getDescription());
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            if (response.getErrorCode() == 401) {
                Prefs.clear();
                startActivity(new Intent(this, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (response.getErrorCode() == 206) {
                finishAffinity();
            }
        });
        // Not cancelable, so OK and the error code handling always run.
        builder.setCancelable(false);
        if (!isFinishing()) builder.show();
    }

    @Override
    public void onBackPressed() {
        // Opened from a chat push at start, nothing of the app is below this screen.
        if (getIntent().getExtras() != null && "chat".equals(getIntent().getExtras().getString("notif"))) {
            // A new, cleared task with MainActivity replaces this screen, so back lands in the app
            // instead of leaving it.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The messages as bubbles: the agent's on the right, the replies on the left.
     */
    private class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

        @NonNull
        @Override
        public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code: a full-width frame holds a bubble that wraps its text, so
            // gravity can push the bubble to either side.
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // E.g. at density 2 this is 16 px around the bubble text and 8 px above and below each
            // row.
            int padding = dp(8);
            row.setPadding(padding, padding / 2, padding, padding / 2);

            LinearLayout bubble = new LinearLayout(parent.getContext());
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding(padding, padding, padding, padding);
            TextView pesan = new TextView(parent.getContext());
            pesan.setTextColor(Color.BLACK);
            pesan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            TextView waktu = new TextView(parent.getContext());
            waktu.setTextColor(Color.GRAY);
            waktu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            bubble.addView(pesan);
            bubble.addView(waktu);
            row.addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ChatViewHolder(row, bubble, pesan, waktu);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
            Chat chat = data.get(position);
            boolean mine = "inbox".equalsIgnoreCase(chat.getTipe());
            holder.pesan.setText(chat.getPesan());
            // The timestamp is in seconds.
            holder.waktu.setText(chat.getTimestamp() != null
                    ? new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(chat.getTimestamp() * 1000)) : "");
            holder.waktu.setGravity(mine ? Gravity.END : Gravity.START);
            // The cast holds because onCreateViewHolder added the bubble to a FrameLayout with
            // FrameLayout params. Both sides are set on every bind, since a recycled holder would
            // otherwise keep the previous message's side.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.bubble.getLayoutParams();
            params.gravity = mine ? Gravity.END : Gravity.START;
            holder.bubble.setLayoutParams(params);
            // The agent's bubbles and the replies get different background colours.
            holder.bubble.setBackgroundColor(mine ? Color.parseColor("#FFE9F3FE") : Color.parseColor("#FFEEEEEE"));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ChatViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout bubble;
            private final TextView pesan, waktu;

            ChatViewHolder(FrameLayout row, LinearLayout bubble, TextView pesan, TextView waktu) {
                super(row);
                this.bubble = bubble;
                this.pesan = pesan;
                this.waktu = waktu;
            }
        }
    }

    /**
     * Rounds to the nearest pixel; e.g. 8 at density 1.5 gives 12.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
