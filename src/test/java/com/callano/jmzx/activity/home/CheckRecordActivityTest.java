/*
 * Opens the activity for one department against the stub server and waits until the list has an
 * adapter. The list is laid out by hand and every row is compared with that department's records
 * from the stub data. The first and last rows must be green, fake-bold and larger, and the others
 * gray and smaller. Finally, a click on the third row must reach the listener with position 2.
 */
package com.callano.jmzx.activity.home;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callano.jmzx.R;
import com.callano.jmzx.ServerRule;
import com.callano.jmzx.adapter.CheckTableAdapter;
import com.callano.jmzx.model.WatchRecordBean;
import com.callano.jmzx.utils.JsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class CheckRecordActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheDepartmentsRecordsAsStyledRows() throws Exception {
        Intent intent = new Intent().putExtra("title", "生活部");
        CheckRecordActivity activity = Robolectric.buildActivity(CheckRecordActivity.class, intent).setup().get();
        assertEquals("生活部", activity.getTitle().toString());
        // The activity's content view is the RecyclerView itself, the only child of the content
        // frame.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ServerRule.await(() -> list.getAdapter() != null);
        // Without an explicit measure and layout the list has no child views. The height must fit
        // every record, since the child count is compared with the record count.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        // The stub file holds only the response array, so it is wrapped in an object to reuse the
        // app's bean for the expected values.
        List<WatchRecordBean.ResponseBean> records = JsonUtils.deserialize(
                "{\"response\":" + server.data.getProperty("Watch/record.生活部") + "}", WatchRecordBean.class).getResponse();
        int last = records.size() - 1;
        assertEquals(records.size(), list.getChildCount());
        Resources res = activity.getResources();
        for (int i = 0; i <= last; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Highlighting depends on position alone: index 0 and the last index. With a single
            // record, that one row is both.
            boolean highlighted = i == 0 || i == last;
            String[] values = {records.get(i).getDate(), records.get(i).getContent(), records.get(i).getScore()};
            for (int c = 0; c < 3; c++) {
                TextView column = (TextView) row.getChildAt(c);
                assertEquals(values[c], column.getText().toString());
                assertEquals(res.getColor(highlighted ? R.color.line_green : R.color.text_color_gray), column.getCurrentTextColor());
                assertEquals(i + "/" + c, highlighted, column.getPaint().isFakeBoldText());
                assertEquals(res.getDimension(highlighted ? R.dimen.text_size_4 : R.dimen.text_size_2), column.getTextSize(), 0f);
            }
        }

        int[] clicked = {-1};
        ((CheckTableAdapter) list.getAdapter()).setmOnItemClickLitener((view, position) -> clicked[0] = position);
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
    }
}
