/*
 * Checks how the voucher picker adapter styles vouchers against an order total of 5000 fen. The
 * row shows one of three blocks: usable vouchers the first, vouchers whose minPay exceeds the
 * total the second, noUse vouchers the third. Only the selected voucher shows the tick and the
 * selected background. The second block's views carry a "_1" suffix on their ids.
 */
package com.norvinor.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvinor.sdk.model.VoucherEntity;
import com.norvinor.sdk.n.d.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AiwuSdkVoucherUseListAdapterTest {

    /**
     * Every voucher is 10 yuan off with a server-form end date, so only minPay and the extra
     * fields set below tell them apart.
     */
    private static VoucherEntity voucher(long id, int minPay) {
        VoucherEntity entity = new VoucherEntity();
        entity.setId(id);
        entity.setName("券" + id);
        entity.setMoney(1000);
        entity.setMinPay(minPay);
        entity.setEndDate("2026-12-31T23:59:59");
        return entity;
    }

    @Test
    public void stylesVouchersByOrderTotalAndSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        VoucherEntity usable = voucher(1, 5000);
        // One fen over the total; 5000 equal to the total still counts as usable.
        VoucherEntity greyed = voucher(2, 5001);
        greyed.setSurplusTime("剩余3天");
        greyed.setGameId(7);
        greyed.setGameName("仙侠");
        // minPay 0 would fit any total, so only the noUse flag can send this voucher to the third
        // block.
        VoucherEntity noUse = voucher(3, 0);
        noUse.setNoUse(true);
        AiwuSdkVoucherUseListAdapter adapter = new AiwuSdkVoucherUseListAdapter(activity, Arrays.asList(usable, greyed, noUse));
        adapter.setChargeMoney(5000);
        // A separate instance with the same values as usable, so the adapter cannot match the
        // selection by object identity.
        adapter.setSelectedVoucherEntity(voucher(1, 5000));

        View row = adapter.getView(0, null, listView);
        assertVisible(row, View.VISIBLE, View.GONE, View.GONE);
        assertEquals(View.VISIBLE, find(row, "iv_selected").getVisibility());
        assertEquals("10", text(row, "tv_voucher_money"));
        assertEquals("满50元可用", text(row, "tv_voucher_hint"));
        assertEquals("券1", text(row, "tv_voucher_name"));
        assertEquals("有效期至2026-12-31 23:59:59", text(row, "tv_voucher_time"));
        // gameId 0 gives an empty game hint. The greyed voucher's gameId 7 gives "仅限" + game name
        // + "使用".
        assertEquals("", text(row, "game_name_hint"));
        assertEquals(c.c(activity, "aiwu_sdk_background_voucher_selected"), backgroundId(row));

        View other = adapter.getView(1, null, listView);
        assertVisible(other, View.GONE, View.VISIBLE, View.GONE);
        assertEquals(View.GONE, find(other, "iv_selected").getVisibility());
        // 5001 fen keeps its fraction: "50.01".
        assertEquals("满50.01元可用", text(other, "tv_voucher_hint_1"));
        // In this block the end-date text is empty while the remaining time goes to its own view.
        assertEquals("", text(other, "tv_voucher_time_1"));
        assertEquals("剩余3天", text(other, "surplusTimeView1"));
        assertEquals("仅限仙侠使用", text(other, "game_name_hint_1"));

        assertVisible(adapter.getView(2, null, listView), View.GONE, View.GONE, View.VISIBLE);

        adapter.setSelectedVoucherEntity(null);
        // Rebinding the same recycled row must reset both the tick and the background once the
        // selection is cleared, not only set them.
        adapter.getView(0, row, listView);
        assertEquals(View.GONE, find(row, "iv_selected").getVisibility());
        assertEquals(c.c(activity, "aiwu_sdk_background_voucher"), backgroundId(row));
    }

    private static void assertVisible(View row, int first, int second, int third) {
        assertEquals(first, find(row, "needShadow1").getVisibility());
        assertEquals(second, find(row, "needShadow2").getVisibility());
        assertEquals(third, find(row, "needShadow3").getVisibility());
    }

    private static int backgroundId(View row) {
        return shadowOf(find(row, "needShadow1").getBackground()).getCreatedFromResId();
    }

    private static View find(View row, String name) {
        return row.findViewById(c.d(row.getContext(), name));
    }

    private static String text(View row, String name) {
        return ((TextView) find(row, name)).getText().toString();
    }
}
