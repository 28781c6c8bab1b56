/*
 * Under Robolectric, checks that the add-on purchase-record adapter writes each record field into
 * its row's text views. It also checks that a recycled row is rebound for another record and that
 * addData grows the count. Views are found through c.d by id name, so these names must match the
 * row layout's ids.
 */
package com.norvinor.sdk.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvinor.sdk.model.AddPackageBuyRecordEntity;
import com.norvinor.sdk.n.d.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiwuSdkAddPackageBuyRecordListAdapterTest {

    private static AddPackageBuyRecordEntity record(String title, long money) {
        AddPackageBuyRecordEntity entity = new AddPackageBuyRecordEntity();
        entity.setTitle(title);
        entity.setMoney(money);
        entity.setPayType("微信");
        entity.setOrderId("A" + money);
        entity.setPayOrderId("P" + money);
        // Given in server form; the assertion on payTimeView expects the 'T' replaced by a space.
        entity.setPostDate("2026-05-01T08:09:10");
        return entity;
    }

    @Test
    public void showsEachRecordAndAppends() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        List<AddPackageBuyRecordEntity> records = new ArrayList<>(Arrays.asList(record("月卡加购包", 1990), record("小包", 500)));
        AiwuSdkAddPackageBuyRecordListAdapter adapter = new AiwuSdkAddPackageBuyRecordListAdapter(activity, records);

        View row = adapter.getView(0, null, listView);
        assertEquals("月卡加购包", text(row, "titleView"));
        // Expects two fixed decimals, 1990 fen as "19.90", unlike fen2yuan's stripped "19.9"; 500
        // fen below likewise reads "5.00".
        assertEquals("19.90", text(row, "moneyView"));
        assertEquals("微信", text(row, "payTypeView"));
        assertEquals("A1990", text(row, "orderIdView"));
        assertEquals("P1990", text(row, "payOrderIdView"));
        assertEquals("2026-05-01 08:09:10", text(row, "payTimeView"));
        // Passes the first row back as convertView, so the same views are rebound with the second
        // record.
        assertEquals("5.00", text(adapter.getView(1, row, listView), "moneyView"));

        adapter.addData(Arrays.asList(record("大包", 3000)));
        // The two initial records plus the one appended by addData.
        assertEquals(3, adapter.getCount());
        assertEquals("大包", text(adapter.getView(2, null, listView), "titleView"));
    }

    private static String text(View row, String name) {
        return ((TextView) row.findViewById(c.d(row.getContext(), name))).getText().toString();
    }
}
