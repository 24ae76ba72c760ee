package com.evvatec.mvpart.youmi.chat_tx;

import android.content.Context;
import android.content.Intent;

import com.evvatec.mvpart.youmi.mvp.ui.activity.PlaceholderActivity;

/** Placeholder: the chat screen, outside these sources; opened for one chat id. */
public class ChatActivity extends PlaceholderActivity {
    public static void startC2CChat(Context context, String chatId) {
        context.startActivity(new Intent(context, ChatActivity.class).putExtra("chatId", chatId));
    }
}
