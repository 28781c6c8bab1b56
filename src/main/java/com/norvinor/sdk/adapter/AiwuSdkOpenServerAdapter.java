/*
 * Shows open-server entries, each with a server name and date, in a plain BaseAdapter list.
 * getView reuses a recycled row when one is passed in. It looks up the text views only when a row
 * is first inflated and keeps them in a ViewHolder attached as the row's tag. setVoucherList swaps
 * in new entries and refreshes the list.
 */
package com.norvinor.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvinor.sdk.model.AiwuSdkOpenServerEntity;
import com.norvinor.sdk.n.d.c;

import java.util.ArrayList;
import java.util.List;

public class AiwuSdkOpenServerAdapter extends BaseAdapter {
    private Activity mActivity;
    private LayoutInflater layoutInflater;
    private List<AiwuSdkOpenServerEntity> data = new ArrayList<>();

    public AiwuSdkOpenServerAdapter(Activity activity) {
        mActivity = activity;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row arrives null only when there is none to recycle; the tag set here is what the else
        // branch reads back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(c.e(mActivity, "aiwu_sdk_item_open_server"), null);
            holder.nameView = convertView.findViewById(c.d(mActivity, "nameView"));
            holder.timeView = convertView.findViewById(c.d(mActivity, "timeView"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AiwuSdkOpenServerEntity entity = data.get(position);
        holder.nameView.setText(entity.getServerName());
        holder.timeView.setText(entity.getServerDate());

        return convertView;
    }

    public void setVoucherList(List<AiwuSdkOpenServerEntity> list) {
        // A null list is ignored and the current entries stay; otherwise the given list is kept by
        // reference, not copied.
        if (list != null) {
            this.data = list;
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        TextView nameView;

        TextView timeView;
    }
}
