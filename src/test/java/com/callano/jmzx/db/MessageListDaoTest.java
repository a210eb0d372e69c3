/*
 * MessageListDao is made once from the application and once from an Activity. Its private dbHelper
 * field, read by reflection, must be the same MessageListDbHelper singleton both times. That
 * helper must also open a writable database.
 */
package com.callano.jmzx.db;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MessageListDaoTest {
    @Test
    public void everyDaoSharesTheOneOpenHelper() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Field helper = MessageListDao.class.getDeclaredField("dbHelper");
        helper.setAccessible(true);
        Object first = helper.get(new MessageListDao(app));
        // An Activity context must still lead to the helper already made for the application.
        Object second = helper.get(new MessageListDao(Robolectric.buildActivity(android.app.Activity.class).setup().get()));
        assertSame(first, second);
        assertSame(MessageListDbHelper.getInstance(app), first);
        assertTrue(((MessageListDbHelper) first).getWritableDatabase().isOpen());
    }
}
