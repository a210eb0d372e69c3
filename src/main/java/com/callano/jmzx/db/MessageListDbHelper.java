/*
 * A lazily made SQLiteOpenHelper for message_list.db at version 1. Both onCreate and onUpgrade are
 * empty, so no tables are created here.
 */
package com.callano.jmzx.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The one helper of the message list database, shared by the whole app.
 */
public class MessageListDbHelper extends SQLiteOpenHelper {
    private static MessageListDbHelper instance;

    private MessageListDbHelper(Context context) {
        super(context, "message_list.db", null, 1);
    }

    public static synchronized MessageListDbHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the shared helper holds
            // on to no Activity that happened to ask first.
            instance = new MessageListDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
