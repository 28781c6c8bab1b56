/*
 * Supplies the pages of a ViewPager, one page per inner list of vouchers. instantiateItem inflates
 * a page layout, fills it through initChildView and adds it to the container, and destroyItem
 * removes it again. isViewFromObject works because the page view itself serves as the key object.
 * initChildView shows one slot per voucher, up to four, and initContentView inflates a voucher
 * card into each shown slot; the page layout must consist of two LinearLayout rows, each holding
 * two RelativeLayout slots.
 */
package com.norvinor.sdk.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinor.sdk.model.VoucherEntity;
import com.norvinor.sdk.n.d.c;
import com.norvinor.sdk.presenter.NormalUtil;

import java.util.List;

public class AiwuSdkMonthCardAddPackageContentAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * The outer list holds the pages and each inner list the vouchers on one page; getCount is the
     * outer size, and initChildView fills a page only when it has one to four vouchers.
     */
    private List<List<VoucherEntity>> list;
    private LayoutInflater layoutInflater;

    public AiwuSdkMonthCardAddPackageContentAdapter(Context context, List<List<VoucherEntity>> list) {
        mContext = context;
        this.list = list;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout pageLayout = (LinearLayout) layoutInflater.inflate(c.e(mContext, "aiwu_sdk_item_month_card_add_package_child"), null);
        initChildView(pageLayout, position);
        container.addView(pageLayout);
        return pageLayout;
    }

    @Override
    public float getPageWidth(int position) {
        // A width of 1 makes each page fill the whole pager, so only one page shows at a time.
        return 1f;
    }

    /**
     * Slots are taken by position: row 0 gives slots 1 and 2, and row 1 gives slots 3 and 4.
     * Exactly one size check matches for one to four vouchers; a size of 0 or above 4 matches
     * none, so the slots keep their inflated visibility and get no card.
     */
    private void initChildView(LinearLayout rootLayout, int position) {
        List<VoucherEntity> voucherEntityList = list.get(position);
        RelativeLayout itemLayout1 = (RelativeLayout) ((LinearLayout) rootLayout.getChildAt(0)).getChildAt(0);
        RelativeLayout itemLayout2 = (RelativeLayout) ((LinearLayout) rootLayout.getChildAt(0)).getChildAt(1);
        RelativeLayout itemLayout3 = (RelativeLayout) ((LinearLayout) rootLayout.getChildAt(1)).getChildAt(0);
        RelativeLayout itemLayout4 = (RelativeLayout) ((LinearLayout) rootLayout.getChildAt(1)).getChildAt(1);
        // For example, three vouchers fill slots 1 to 3 in list order and hide slot 4 with GONE so
        // that part of the row collapses.
        if (voucherEntityList.size() == 1) {
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.GONE);
            itemLayout3.setVisibility(View.GONE);
            itemLayout4.setVisibility(View.GONE);
            initContentView(itemLayout1, voucherEntityList.get(0));
        }
        if (voucherEntityList.size() == 2) {
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.VISIBLE);
            itemLayout3.setVisibility(View.GONE);
            itemLayout4.setVisibility(View.GONE);
            initContentView(itemLayout1, voucherEntityList.get(0));
            initContentView(itemLayout2, voucherEntityList.get(1));
        }
        if (voucherEntityList.size() == 3) {
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.VISIBLE);
            itemLayout3.setVisibility(View.VISIBLE);
            itemLayout4.setVisibility(View.GONE);
            initContentView(itemLayout1, voucherEntityList.get(0));
            initContentView(itemLayout2, voucherEntityList.get(1));
            initContentView(itemLayout3, voucherEntityList.get(2));
        }
        if (voucherEntityList.size() == 4) {
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.VISIBLE);
            itemLayout3.setVisibility(View.VISIBLE);
            itemLayout4.setVisibility(View.VISIBLE);
            initContentView(itemLayout1, voucherEntityList.get(0));
            initContentView(itemLayout2, voucherEntityList.get(1));
            initContentView(itemLayout3, voucherEntityList.get(2));
            initContentView(itemLayout4, voucherEntityList.get(3));
        }
    }

    /**
     * Each call inflates a new card and appends it to the slot; pages are freshly inflated in
     * instantiateItem, so each slot receives at most one card.
     */
    private void initContentView(RelativeLayout rootLayout, VoucherEntity voucherEntity) {
        RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(c.e(mContext, "aiwu_sdk_item_month_card_add_package_content"), null);
        TextView moneyView = relativeLayout.findViewById(c.d(mContext, "moneyView"));
        moneyView.setText(NormalUtil.fen2yuan(voucherEntity.getMoney()));
        TextView countView = relativeLayout.findViewById(c.d(mContext, "countView"));
        // Concatenating with an empty string turns the number into text, because setText with a
        // bare int would treat it as a string resource id.
        countView.setText("" + voucherEntity.getNum());
        TextView hintView = relativeLayout.findViewById(c.d(mContext, "hintView"));
        // The hint reads as reaching minPay yuan to take money yuan off, with both amounts
        // formatted by fen2yuan.
        hintView.setText("满" + NormalUtil.fen2yuan(voucherEntity.getMinPay()) + "元减" + NormalUtil.fen2yuan(voucherEntity.getMoney()) + "元");

        rootLayout.addView(relativeLayout);
    }
}
