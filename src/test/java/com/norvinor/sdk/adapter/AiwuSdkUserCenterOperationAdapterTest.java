/*
 * Checks that the user-centre shortcut pager adapter splits six shortcuts into pages of four and
 * hides the slots a short page leaves empty. It also expects a known name to get its icon drawable
 * and an unknown name to get none, and a tapped shortcut to report its name to the listener.
 */
package com.norvinor.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinor.sdk.model.UserCenterOperationEntity;
import com.norvinor.sdk.n.d.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiwuSdkUserCenterOperationAdapterTest {

    @Test
    public void pagesShortcutsFourAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<UserCenterOperationEntity> entries = new ArrayList<>();
        for (String name : new String[]{"返利", "加速", "代金券", "礼包", "开服", "活动"}) {
            UserCenterOperationEntity entity = new UserCenterOperationEntity();
            entity.setName(name);
            entries.add(entity);
        }
        AiwuSdkUserCenterOperationAdapter adapter = new AiwuSdkUserCenterOperationAdapter(activity, entries);
        List<String> clicked = new ArrayList<>();
        // clicked::add fits only a listener that passes a String, so the listener receives the
        // shortcut's name.
        adapter.setOnItemClickListener(clicked::add);
        // Six shortcuts at four per page: 4 + 2 makes two pages.
        assertEquals(2, adapter.getCount());

        // Page 1 holds the fifth and sixth shortcuts; its slots 2 and 3 have no shortcut and must
        // be GONE.
        LinearLayout page = (LinearLayout) adapter.instantiateItem(new ViewPager(activity), 1);
        LinearLayout known = (LinearLayout) page.getChildAt(0);
        LinearLayout unknown = (LinearLayout) page.getChildAt(1);
        assertEquals(View.VISIBLE, unknown.getVisibility());
        assertEquals(View.GONE, page.getChildAt(2).getVisibility());
        assertEquals(View.GONE, page.getChildAt(3).getVisibility());
        assertEquals("开服", ((TextView) known.getChildAt(1)).getText().toString());
        // Child 0 carries the icon as its background and child 1 the label. The drawable is
        // compared by the resource it was created from.
        assertEquals(c.c(activity, "aiwu_sdk_open_server"), shadowOf(known.getChildAt(0).getBackground()).getCreatedFromResId());
        // "活动" has no matching icon, yet its slot stays visible with only its label.
        assertNull(unknown.getChildAt(0).getBackground());
        // The click is on the slot layout itself, not on its icon or label.
        known.performClick();
        assertEquals(List.of("开服"), clicked);
    }
}
