/*
 * Binds purchase records of add-on packages into list rows. getItemResource names the row layout,
 * and getItemView fills one row's title, money, pay type, two order ids and pay time from an
 * AddPackageBuyRecordEntity. addData and setData change the backing list and refresh it. Every row
 * must hold an AddPackageBuyRecordEntity, since getItemView casts each item to that type.
 */
package com.norvinor.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvinor.sdk.model.AddPackageBuyRecordEntity;
import com.norvinor.sdk.n.d.c;
import com.norvinor.sdk.presenter.NormalUtil;

import java.util.List;

public class AiwuSdkAddPackageBuyRecordListAdapter extends AiwuSimpleBaseAdapter {

    private int chargeMoney;

    public AiwuSdkAddPackageBuyRecordListAdapter(Context context, List datas) {
        super(context, datas);
    }

    /**
     * Appends to whatever list data currently refers to; after setData that is the caller's own
     * list object, so that list must allow addAll.
     */
    public void addData(List data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemResource() {
        return c.e(context, "aiwu_sdk_item_month_card_add_package_buy_record");
    }

    @Override
    public View getItemView(int position, View convertView, AiwuSimpleBaseAdapter.ViewHolder holder) {
        AddPackageBuyRecordEntity entity = (AddPackageBuyRecordEntity) data.get(position);

        TextView titleView = holder.getView(c.d(context, "titleView"));
        titleView.setText(entity.getTitle());
        TextView moneyView = holder.getView(c.d(context, "moneyView"));
        // fen2yuanWithDigit takes an int, so the money value is cast down before it is formatted
        // with two digits.
        moneyView.setText(NormalUtil.fen2yuanWithDigit((int) entity.getMoney(), 2));
        TextView payTypeView = holder.getView(c.d(context, "payTypeView"));
        payTypeView.setText(entity.getPayType());
        TextView orderIdView = holder.getView(c.d(context, "orderIdView"));
        orderIdView.setText(entity.getOrderId());
        TextView payOrderIdView = holder.getView(c.d(context, "payOrderIdView"));
        payOrderIdView.setText(entity.getPayOrderId());
        TextView payTimeView = holder.getView(c.d(context, "payTimeView"));
        payTimeView.setText(NormalUtil.getFullTimeForServerDate(entity.getPostDate()));

        return convertView;
    }

    /**
     * Keeps the given list by reference instead of copying it, so later changes the caller makes
     * to that list show on the next refresh.
     */
    public void setData(List datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    public void setChargeMoney(int chargeMoney) {
        this.chargeMoney = chargeMoney;
    }
}
