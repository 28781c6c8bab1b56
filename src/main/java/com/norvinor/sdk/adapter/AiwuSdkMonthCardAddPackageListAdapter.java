/*
 * Binds add-on package offers into list rows, each with a title, a hint, prices and a nested
 * ViewPager of its vouchers. getItemView reads a MonthlyCardAddPackageEntity and splits its
 * vouchers into pages of at most four with getVoucherData. It hands those pages to a new
 * AiwuSdkMonthCardAddPackageContentAdapter, and a DashIndicator follows the pager. Clicks on the
 * buy button, and on the record link of the first row, go to the OnItemChildClickListener if one
 * is set.
 */
package com.norvinor.sdk.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.norvinor.sdk.model.MonthlyCardAddPackageEntity;
import com.norvinor.sdk.model.VoucherEntity;
import com.norvinor.sdk.n.d.c;
import com.norvinor.sdk.presenter.NormalUtil;
import com.norvinor.sdk.view.DashIndicator;

import java.util.ArrayList;
import java.util.List;

public class AiwuSdkMonthCardAddPackageListAdapter extends AiwuSimpleBaseAdapter {

    /**
     * Null until set; both click handlers check for null and then do nothing.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public interface OnItemChildClickListener {
        void onBuyClick(MonthlyCardAddPackageEntity entity);

        void onRecordClick();
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public AiwuSdkMonthCardAddPackageListAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getItemResource() {
        return c.e(context, "aiwu_sdk_item_month_card_add_package_parent");
    }

    @Override
    public View getItemView(int position, View convertView, AiwuSimpleBaseAdapter.ViewHolder holder) {
        MonthlyCardAddPackageEntity entity = (MonthlyCardAddPackageEntity) data.get(position);
        int originMoney = entity.getOriginMoney();

        TextView titleView = holder.getView(c.d(context, "titleView"));
        titleView.setText(entity.getTitle());
        TextView hintView = holder.getView(c.d(context, "hintView"));
        // An empty tip falls back to a hint built from the original money, saying the package
        // contains that many yuan of vouchers.
        if (entity.getTip().isEmpty()) {
            hintView.setText("包内包含" + NormalUtil.fen2yuan(originMoney) + "元代金券");
        } else {
            hintView.setText(entity.getTip());
        }
        // Only the first row offers the purchase-record link. The else branch matters because rows
        // are reused: a view bound at position 0 must be hidden again when it shows another
        // position, and INVISIBLE rather than GONE keeps its space.
        if (position == 0) {
            holder.getView(c.d(context, "buyRecordView")).setVisibility(View.VISIBLE);
            holder.getView(c.d(context, "buyRecordView")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onRecordClick();
                    }
                }
            });
        } else {
            holder.getView(c.d(context, "buyRecordView")).setVisibility(View.INVISIBLE);
        }
        ViewPager viewPager = holder.getView(c.d(context, "viewPager"));
        List<List<VoucherEntity>> voucherEntityList = getVoucherData(entity.getVoucherData());
        // A new pager adapter is built on every bind, so a reused row always shows the vouchers of
        // its current entity.
        AiwuSdkMonthCardAddPackageContentAdapter adapter = new AiwuSdkMonthCardAddPackageContentAdapter(context, voucherEntityList);
        viewPager.setAdapter(adapter);
        DashIndicator lineIndicator = holder.getView(c.d(context, "lineIndicator"));
        lineIndicator.setUpWithViewPager(viewPager);
        // A single page needs no indicator, so the indicator is hidden; any other page count shows
        // it.
        if (voucherEntityList.size() == 1) {
            lineIndicator.setVisibility(View.GONE);
        } else {
            lineIndicator.setVisibility(View.VISIBLE);
        }

        TextView moneyView = holder.getView(c.d(context, "moneyView"));
        moneyView.setText(NormalUtil.fen2yuanWithDigit(entity.getMoney(), 1));
        TextView originMoneyView = holder.getView(c.d(context, "originMoneyView"));
        originMoneyView.setText("￥" + NormalUtil.fen2yuanWithDigit(originMoney, 1));
        // setFlags replaces the paint's flags with only strike-through and anti-alias, which
        // crosses out the original price.
        originMoneyView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        TextView saveMoneyView = holder.getView(c.d(context, "saveMoneyView"));
        // The saving is originMoney minus money; for example, 3000 and 1800 give 1200, which is
        // then formatted with one digit.
        saveMoneyView.setText("省" + NormalUtil.fen2yuanWithDigit(originMoney - entity.getMoney(), 1) + "元");

        holder.getView(c.d(context, "buyView")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemChildClickListener != null) {
                    // entity is the one bound in this call; a rebind sets a new listener, so a
                    // click reports the row's current entity.
                    onItemChildClickListener.onBuyClick(entity);
                }
            }
        });

        return convertView;
    }


    /**
     * Chunks the vouchers into pages of four. Above four, the page count rounds up, and each loop
     * copies the first four or fewer items as a page and then narrows list to the rest; ten
     * vouchers give 10 / 4 + 1 = 3 pages of 4, 4 and 2. Four or fewer, including none, become a
     * single page that is the given list itself, not a copy.
     */
    private List<List<VoucherEntity>> getVoucherData(List<VoucherEntity> list) {
        List<List<VoucherEntity>> voucherList = new ArrayList<>();
        if (list.size() > 4) {
            int totalPage;
                if (list.size() % 4 == 0) {
                    totalPage = list.size() / 4;
                } else {
                    totalPage = list.size() / 4 + 1;
                }
                for (int i = 0; i < totalPage; i++) {
                    int endPoint = Math.min(list.size(), 4);
                    voucherList.add(new ArrayList<>(list.subList(0, endPoint)));
                    list = list.subList(endPoint, list.size());
                }

        } else {
            voucherList.add(list);
        }
        return voucherList;
    }
}
