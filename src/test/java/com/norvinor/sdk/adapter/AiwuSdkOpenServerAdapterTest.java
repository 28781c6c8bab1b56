/*
 * Checks that the open-server adapter shows each server's name and date in its row. It also checks
 * that a null list passed to setVoucherList leaves the earlier list in place rather than clearing
 * it.
 */
package com.norvinor.sdk.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvinor.sdk.model.AiwuSdkOpenServerEntity;
import com.norvinor.sdk.n.d.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AiwuSdkOpenServerAdapterTest {

    private static AiwuSdkOpenServerEntity server(String name, String date) {
        AiwuSdkOpenServerEntity entity = new AiwuSdkOpenServerEntity();
        entity.setServerName(name);
        entity.setServerDate(date);
        return entity;
    }

    @Test
    public void showsServersAndIgnoresNullList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        AiwuSdkOpenServerAdapter adapter = new AiwuSdkOpenServerAdapter(activity);
        adapter.setVoucherList(Arrays.asList(server("双线1服", "12-01 10:00"), server("双线2服", "12-08 10:00")));
        // Expected to be ignored; the count below still reflects the two servers set before.
        adapter.setVoucherList(null);

        assertEquals(2, adapter.getCount());
        // Position 1 is the second server. Its date string is expected as given, not reformatted.
        View row = adapter.getView(1, null, listView);
        assertEquals("双线2服", ((TextView) row.findViewById(c.d(activity, "nameView"))).getText().toString());
        assertEquals("12-08 10:00", ((TextView) row.findViewById(c.d(activity, "timeView"))).getText().toString());
    }
}
