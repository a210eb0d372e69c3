/*
 * Holds the context and the MessageListDbHelper returned by getInstance, and defines no queries.
 */
package com.callano.jmzx.db;

import android.content.Context;

public class MessageListDao {
    private MessageListDbHelper dbHelper;
    private Context mContext;

    public MessageListDao(Context context){
        dbHelper = MessageListDbHelper.getInstance(context);
        this.mContext = context;
    }

}
