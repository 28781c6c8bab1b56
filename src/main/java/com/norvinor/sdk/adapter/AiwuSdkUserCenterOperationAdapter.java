/*
 * Lays out user-center entries for a ViewPager in pages of four slots. getCount rounds the entry
 * count up to whole pages, and instantiateItem inflates one page and calls initView for each of
 * its four slots. initView maps page and slot to an entry index and hides slots past the end.
 * Tapping a shown slot passes the entry's name to the OnItemClickListener, and getDrawableId picks
 * the slot's icon from that same name.
 */
package com.norvinor.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinor.sdk.model.UserCenterOperationEntity;
import com.norvinor.sdk.n.d.c;

import java.util.List;

public class AiwuSdkUserCenterOperationAdapter extends PagerAdapter {
    private Activity mActivity;
    private List<UserCenterOperationEntity> list;
    private LayoutInflater layoutInflater;

    public AiwuSdkUserCenterOperationAdapter(Activity activity, List<UserCenterOperationEntity> list) {
        mActivity = activity;
        this.list = list;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // For example, 6 entries leave a remainder, so 6 / 4 + 1 = 2 pages; 8 entries give exactly
        // 2, and an empty list gives 0 pages.
        if (list.size() % 4 == 0) {
            return list.size() / 4;
        } else {
            return list.size() / 4 + 1;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout pageLayout = (LinearLayout) layoutInflater.inflate(c.e(mActivity, "aiwu_sdk_item_center_operation"), null);
        // The page layout's first four children must be LinearLayouts, one per slot, each with an
        // ImageView first and a TextView second.
        initView(pageLayout, position, 0);
        initView(pageLayout, position, 1);
        initView(pageLayout, position, 2);
        initView(pageLayout, position, 3);
        container.addView(pageLayout);
        return pageLayout;
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }

    public void initView(LinearLayout parentView, int parentIndex, int childIndex) {
        LinearLayout itemLayout = (LinearLayout) parentView.getChildAt(childIndex);
        // The entry index comes from the page and the slot on it, so page 1, slot 2 reads entry 6.
        // With 6 entries, slots 2 and 3 of page 1 map to 6 and 7 and are hidden with GONE.
        int dataIndex = parentIndex * 4 + childIndex;
        if (dataIndex >= list.size()) {
            itemLayout.setVisibility(View.GONE);
        } else {
            // Any exception while binding a slot is printed, and the slot is left as it stood, so
            // one bad entry does not stop the page from being built.
            try {
                UserCenterOperationEntity entity = list.get(dataIndex);
                itemLayout.setVisibility(View.VISIBLE);
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(entity.getName());
                        }
                    }
                });
                ImageView iconView = (ImageView) itemLayout.getChildAt(0);
                TextView nameView = (TextView) itemLayout.getChildAt(1);
                iconView.setBackgroundResource(getDrawableId(entity.getName()));
                nameView.setText(entity.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private int getDrawableId(String name) {
        // A name matching none of the six cases leaves res at 0, and setBackgroundResource(0)
        // removes the icon's background instead of setting one.
        int res = 0;
        switch (name) {
            case "返利":
                res = c.c(mActivity, "aiwu_sdk_rebate");
                break;
            case "加速":
                res = c.c(mActivity, "aiwu_sdk_user_speedup");
                break;
            case "代金券":
                res = c.c(mActivity, "aiwu_sdk_voucher");
                break;
            case "礼包":
                res = c.c(mActivity, "aiwu_sdk_user_gift");
                break;
            case "客服":
                res = c.c(mActivity, "aiwu_sdk_customer");
                break;
            case "开服":
                res = c.c(mActivity, "aiwu_sdk_open_server");
                break;
        }
        return res;
    }

    public interface OnItemClickListener {
        void onClick(String type);
    }

    /**
     * Null until set, and clicks then do nothing; it is read at tap time, so setting it after
     * pages exist still takes effect.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
