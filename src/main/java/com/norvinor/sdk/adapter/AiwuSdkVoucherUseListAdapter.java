/*
 * Binds vouchers into a list from which the user picks one to apply to an order. Each row has
 * three alternative layouts: one for a voucher flagged as not usable, one for a usable voucher,
 * and one for a voucher whose minimum pay is above the order amount. getItemView chooses among
 * them using the amount from setChargeMoney and marks the voucher set through
 * setSelectedVoucherEntity. Both setters only store a value, so the list shows the change only
 * when rows are next bound.
 */
package com.norvinor.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinor.sdk.model.VoucherEntity;
import com.norvinor.sdk.n.d.c;

import java.util.List;

public class AiwuSdkVoucherUseListAdapter extends AiwuSimpleBaseAdapter {
    /**
     * Matched by id rather than by reference, so a different object with the same id still counts
     * as selected.
     */
    private VoucherEntity selectedVoucherEntity = null;
    /**
     * Defaults to 0, so until setChargeMoney is called, any voucher with a positive minimum pay
     * shows as below the minimum.
     */
    private int chargeMoney; //订单总金额

    public AiwuSdkVoucherUseListAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getItemResource() {
        return c.e(context, "aiwu_sdk_item_use_voucher");
    }

    @Override
    public View getItemView(int position, View convertView, AiwuSimpleBaseAdapter.ViewHolder holder) {
        VoucherEntity entity = (VoucherEntity) data.get(position);
        RelativeLayout usableLayout = holder.getView(c.d(context, "needShadow1"));
        RelativeLayout belowMinPayLayout = holder.getView(c.d(context, "needShadow2"));
        RelativeLayout noUseLayout = holder.getView(c.d(context, "needShadow3"));
        View selectedView = holder.getView(c.d(context, "iv_selected"));
        // Selection mark and background are reset on every bind, not only set, because the row may
        // be reused from a selected voucher.
        if (selectedVoucherEntity != null) {
            if (selectedVoucherEntity.getId() == entity.getId()) {
                selectedView.setVisibility(View.VISIBLE);
                usableLayout.setBackgroundResource(c.c(context, "aiwu_sdk_background_voucher_selected"));
            } else {
                selectedView.setVisibility(View.GONE);
                usableLayout.setBackgroundResource(c.c(context, "aiwu_sdk_background_voucher"));
            }
        } else {
            selectedView.setVisibility(View.GONE);
            usableLayout.setBackgroundResource(c.c(context, "aiwu_sdk_background_voucher"));
        }
        // A voucher flagged as not usable shows only noUseLayout; its text fields are not
        // rebound.
        if (entity.isNoUse()) {
            noUseLayout.setVisibility(View.VISIBLE);
            usableLayout.setVisibility(View.GONE);
            belowMinPayLayout.setVisibility(View.GONE);
        } else {
            noUseLayout.setVisibility(View.GONE);
            // A voucher whose minimum pay equals the amount still qualifies: with chargeMoney
            // 1000, minPay 1000 shows the usable layout and minPay 1001 shows the below-minimum
            // one.
            if (chargeMoney >= entity.getMinPay()) {
                belowMinPayLayout.setVisibility(View.GONE);
                usableLayout.setVisibility(View.VISIBLE);

                holder.setText(c.d(context, "tv_voucher_money"), entity.getVoucherMoneyString());
                holder.setText(c.d(context, "tv_voucher_hint"), entity.getVoucherHintString());
                holder.setText(c.d(context, "tv_voucher_name"), entity.getVoucherNameString());

                // An empty surplus time shows the full validity text in the time field. Otherwise
                // the surplus time goes into both surplus fields and the time field is cleared.
                // The same two surplus fields are written in both branches.
                if (entity.getSurplusTime().isEmpty()) {
                    holder.setText(c.d(context, "tv_voucher_time"), entity.getVoucherTimeStringForUseVoucherAdapter());
                    holder.setText(c.d(context, "surplusTimeView"), "");
                    holder.setText(c.d(context, "surplusTimeView1"), "");
                } else {
                    holder.setText(c.d(context, "tv_voucher_time"), "");
                    holder.setText(c.d(context, "surplusTimeView"), entity.getSurplusTime());
                    holder.setText(c.d(context, "surplusTimeView1"), entity.getSurplusTime());
                }
            } else {
                belowMinPayLayout.setVisibility(View.VISIBLE);
                usableLayout.setVisibility(View.GONE);

                // These are the same fields as in the usable layout, but the _1 ids belong to the
                // below-minimum layout.
                holder.setText(c.d(context, "tv_voucher_money_1"), entity.getVoucherMoneyString());
                holder.setText(c.d(context, "tv_voucher_hint_1"), entity.getVoucherHintString());
                holder.setText(c.d(context, "tv_voucher_name_1"), entity.getVoucherNameString());

                if (entity.getSurplusTime().isEmpty()) {
                    holder.setText(c.d(context, "tv_voucher_time_1"), entity.getVoucherTimeStringForUseVoucherAdapter());
                    holder.setText(c.d(context, "surplusTimeView"), "");
                    holder.setText(c.d(context, "surplusTimeView1"), "");
                } else {
                    holder.setText(c.d(context, "tv_voucher_time_1"), "");
                    holder.setText(c.d(context, "surplusTimeView"), entity.getSurplusTime());
                    holder.setText(c.d(context, "surplusTimeView1"), entity.getSurplusTime());
                }
            }
        }
        TextView gameHintView = holder.getView(c.d(context, "game_name_hint"));
        TextView gameHintView1 = holder.getView(c.d(context, "game_name_hint_1"));
        // A game id other than 0 writes a hint naming the game into both hint fields, so whichever
        // layout is visible shows it; with 0, both fields are cleared so a reused row drops an old
        // hint.
        if (entity.getGameId() != 0) {
            String gameHint = "仅限" + entity.getGameName() + "使用";
            gameHintView.setText(gameHint);
            gameHintView1.setText(gameHint);
        } else {
            gameHintView.setText("");
            gameHintView1.setText("");
        }

        return convertView;
    }

    public void setVoucherList(List<VoucherEntity> list) {
        // A null list is ignored and the current vouchers stay.
        if (list != null) {
            replaceAll(list);
        }
    }

    public void setChargeMoney(int chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public void setSelectedVoucherEntity(VoucherEntity selectedVoucherEntity) {
        this.selectedVoucherEntity = selectedVoucherEntity;
    }
}
