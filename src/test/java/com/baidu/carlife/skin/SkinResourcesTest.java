/*
 * Checks that this package's resources, opened through a package context as an outside host app
 * would, resolve by id and by name and hold the expected colors, state lists and animation. A
 * fresh Resources object is read before each test, and the tests share no other state.
 */
package com.baidu.carlife.skin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {

    private static final String PACKAGE = "com.baidu.carlife.skin";

    private Resources skin;

    @Before
    public void readSkinAsAHostDoes() throws Exception {
        // Flags 0 requests no extra options; only the named package's Resources are kept.
        skin = RuntimeEnvironment.getApplication().createPackageContext(PACKAGE, 0).getResources();
    }

    @Test
    public void everyConstantOfRNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Builds the name in the form getResourceName returns, e.g. field white of class
                // color gives com.baidu.carlife.skin:color/white.
                String name = PACKAGE + ":" + type.getSimpleName() + "/" + field.getName();
                // The fields are static, so getInt takes null; two constants sharing a value would
                // fail here.
                assertEquals(name, skin.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void hostFindsResourcesByName() {
        int white = skin.getIdentifier("white", "color", PACKAGE);
        assertEquals(R.color.white, white);
        assertEquals(Color.WHITE, skin.getColor(white, null));

        int background = skin.getIdentifier("com_bg", "drawable", PACKAGE);
        assertEquals(R.drawable.com_bg, background);
        assertEquals(BitmapDrawable.class, skin.getDrawable(background, null).getClass());

        // An unknown name gives 0 rather than an exception, so a host must check for 0.
        assertEquals(0, skin.getIdentifier("no_such_name", "drawable", PACKAGE));
    }

    @Test
    public void stateListsSwitch() {
        ColorStateList title = skin.getColorStateList(R.color.news_item_text_color_selector, null);
        int pressed = skin.getColor(R.color.color_new_item_title_pressed, null);
        int normal = skin.getColor(R.color.color_new_item_title, null);
        assertEquals(pressed, title.getColorForState(new int[] {android.R.attr.state_pressed}, 0));
        // An empty state set matches the entry with no state requirement, giving the normal color.
        assertEquals(normal, title.getColorForState(new int[0], 0));

        StateListDrawable home = (StateListDrawable) skin.getDrawable(R.drawable.com_ic_home_selector, null);
        assertEquals(2, home.getStateCount());
        // Entries match in order, so the focused entry must precede the stateless default, which
        // matches anything.
        assertArrayEquals(new int[] {android.R.attr.state_focused}, home.getStateSet(0));
        assertArrayEquals(new int[0], home.getStateSet(1));
    }

    @Test
    public void musicAnimationRepeatsTenFrames() {
        AnimationDrawable playing = (AnimationDrawable) skin.getDrawable(R.anim.anim_music_playing, null);
        // Not one-shot, so the ten frames loop until stopped.
        assertFalse(playing.isOneShot());
        assertEquals(10, playing.getNumberOfFrames());
    }
}
