/*
 * Row recycling happens in getView: a row is inflated from getItemResource() only when the list
 * offers no recycled view, and its ViewHolder tag then lives as long as that view is reused. A
 * subclass supplies the layout id and binds data in getItemView through the holder's cached child
 * lookups. The adapter keeps the caller's list itself rather than a copy, so data must be non-null
 * before the first count.
 */
package com.norvinor.sdk.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Base list adapter: inflates getItemResource() once for a new row, keeps a ViewHolder in its tag
 * and lets the subclass bind the row in getItemView.
 */
public abstract class AiwuSimpleBaseAdapter extends BaseAdapter {
    protected Context context;
    protected List data;

    public AiwuSimpleBaseAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when replaceAll or an edit to the
        // list shifts it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getItemResource(), parent, false);
            // The tag set here is what the cast below reads back, so any convertView passed in
            // must have been made by this method.
            convertView.setTag(new ViewHolder(convertView));
        }
        return getItemView(position, convertView, (ViewHolder) convertView.getTag());
    }

    public abstract int getItemResource();

    public abstract View getItemView(int position, View convertView, ViewHolder holder);

    public void replaceAll(List list) {
        // After the swap, notifyDataSetChanged makes the list ask getCount and getView again for
        // the new list.
        this.data = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Finds the view once in the row, then answers from the cache.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            View view = views.get(id);
            // A missing id stores null, and a stored null reads back as null, so the lookup
            // repeats on every call instead of being cached.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

        public void setText(int id, CharSequence text) {
            TextView textView = getView(id);
            textView.setText(text);
        }
    }
}
