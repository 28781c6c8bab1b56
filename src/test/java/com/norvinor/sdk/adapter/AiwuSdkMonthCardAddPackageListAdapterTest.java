/*
 * Under Robolectric, checks how the monthly-card add-on list lays out two packages. Vouchers are
 * expected four to a ViewPager page, in two rows of two cards. The line indicator shows only when
 * there are several pages. Prices are expected with one decimal and the original price struck
 * through. The test's listener records the record click and each buy click so their order can be
 * compared at the end.
 */
package com.norvinor.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvinor.sdk.model.MonthlyCardAddPackageEntity;
import com.norvinor.sdk.model.VoucherEntity;
import com.norvinor.sdk.n.d.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiwuSdkMonthCardAddPackageListAdapterTest {

    /**
     * Every voucher is 10 yuan off from 100 yuan, and num runs 1..vouchers, so a card's count text
     * shows its place in the package.
     */
    private static MonthlyCardAddPackageEntity addPackage(int vouchers, int money, int originMoney) {
        MonthlyCardAddPackageEntity entity = new MonthlyCardAddPackageEntity();
        entity.setTitle("加购包" + vouchers);
        entity.setMoney(money);
        entity.setOriginMoney(originMoney);
        for (int i = 1; i <= vouchers; i++) {
            VoucherEntity voucher = new VoucherEntity();
            voucher.setMoney(1000);
            voucher.setMinPay(10000);
            voucher.setNum(i);
            entity.getVoucherData().add(voucher);
        }
        return entity;
    }

    @Test
    public void showsPackagesWithVoucherPagesAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        // Ten vouchers at four per page give pages of 4, 4 and 2. A tip is set, so the hint shows
        // the tip.
        MonthlyCardAddPackageEntity large = addPackage(10, 1800, 3000);
        large.setTip("限时加赠");
        // Two vouchers fit one page, and no tip is set, so the hint falls back to generated text.
        MonthlyCardAddPackageEntity small = addPackage(2, 5000, 6000);
        AiwuSdkMonthCardAddPackageListAdapter adapter = new AiwuSdkMonthCardAddPackageListAdapter(activity, Arrays.asList(large, small));
        List<Object> clicks = new ArrayList<>();
        adapter.setOnItemChildClickListener(new AiwuSdkMonthCardAddPackageListAdapter.OnItemChildClickListener() {
            @Override
            public void onBuyClick(MonthlyCardAddPackageEntity entity) {
                clicks.add(entity);
            }

            @Override
            public void onRecordClick() {
                clicks.add("record");
            }
        });

        View row = adapter.getView(0, null, listView);
        ViewPager viewPager = (ViewPager) find(row, "viewPager");
        // Ten vouchers over four per page: 4 + 4 + 2 makes three pages.
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, find(row, "lineIndicator").getVisibility());
        assertEquals("限时加赠", text(row, "hintView"));
        assertEquals(View.VISIBLE, find(row, "buyRecordView").getVisibility());
        // 1800 fen with one decimal reads "18.0".
        assertEquals("18.0", text(row, "moneyView"));
        assertEquals("￥30.0", text(row, "originMoneyView"));
        assertTrue((((TextView) find(row, "originMoneyView")).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The saving is 3000-1800=1200 fen, shown with one decimal as "12.0".
        assertEquals("省12.0元", text(row, "saveMoneyView"));
        // Record first, then buy; the final list assertion depends on this order.
        find(row, "buyRecordView").performClick();
        find(row, "buyView").performClick();

        // Page index 2 holds only vouchers 9 and 10: both slots of its first row are filled, and
        // the first slot of its second row is hidden.
        LinearLayout page = (LinearLayout) viewPager.getAdapter().instantiateItem(viewPager, 2);
        LinearLayout firstRow = (LinearLayout) page.getChildAt(0);
        assertEquals(View.VISIBLE, firstRow.getChildAt(1).getVisibility());
        assertEquals(View.GONE, ((LinearLayout) page.getChildAt(1)).getChildAt(0).getVisibility());
        View card = firstRow.getChildAt(0);
        assertEquals("10", text(card, "moneyView"));
        // The first card on page 2 is the ninth voucher, whose num was set to 9.
        assertEquals("9", text(card, "countView"));
        // minPay 10000 fen and money 1000 fen become 100 and 10 yuan in the hint.
        assertEquals("满100元减10元", text(card, "hintView"));

        View other = adapter.getView(1, null, listView);
        assertEquals(1, ((ViewPager) find(other, "viewPager")).getAdapter().getCount());
        // With one page the indicator is GONE rather than drawn with a single dash.
        assertEquals(View.GONE, find(other, "lineIndicator").getVisibility());
        assertEquals("包内包含60元代金券", text(other, "hintView"));
        // INVISIBLE keeps the view's layout space while hiding it, unlike GONE.
        assertEquals(View.INVISIBLE, find(other, "buyRecordView").getVisibility());
        find(other, "buyView").performClick();
        // Order of events: record click on row 0, buy on row 0, then buy on row 1.
        assertEquals(Arrays.asList("record", large, small), clicks);
    }

    private static View find(View view, String name) {
        return view.findViewById(c.d(view.getContext(), name));
    }

    private static String text(View view, String name) {
        return ((TextView) find(view, name)).getText().toString();
    }
}
