/*
 * Starts the activity through its full lifecycle under Robolectric, then checks its title, view
 * tree and theme primary color.
 */
package com.baidu.carlife.skin;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnItsMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame holds only the inflated layout root, which must be exactly an empty
        // FrameLayout.
        assertEquals(1, content.getChildCount());
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertEquals(FrameLayout.class, root.getClass());
        assertEquals(0, root.getChildCount());

        TypedValue primary = new TypedValue();
        // With resolveRefs false, data keeps the color resource id the theme points at, not the
        // color value.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, false);
        assertEquals(R.color.colorPrimary, primary.data);
    }
}
