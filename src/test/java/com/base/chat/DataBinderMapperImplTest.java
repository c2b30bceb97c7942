/*
 * Robolectric tests of the data-binding mapper. They check that each layout tag in its map
 * inflates to a binding class named after the layout, with the tag on its root. They also check
 * that tag lookup gives the layout id or 0, that getDataBinder refuses a mismatched or missing
 * tag, and the counts of dependencies and variable names.
 */
package com.base.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.jqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyListedLayoutInflatesToItsOwnBinding() {
        // Each key looks like layout/item_img_vid_0, mapped to that layout's resource id.
        for (Map.Entry<String, Integer> e : DataBinderMapperImpl.LayoutTagMap.tagToLayoutId.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
            // Cuts the prefix and the last two characters: layout/item_img_vid_0 gives
            // item_img_vid.
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                // Each part gets an uppercase first letter: item_img_vid becomes ItemImgVid, so
                // the class must be ItemImgVidBinding.
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(expected + "Binding", binding.getClass().getSimpleName());
            // The root must carry the same tag as its map key.
            assertEquals(e.getKey(), binding.getRoot().getTag());
        }
        // The map must hold exactly 48 layouts, so adding or removing one changes this count.
        assertEquals(48, DataBinderMapperImpl.LayoutTagMap.tagToLayoutId.size());
    }

    @Test
    public void aRootTagLeadsBackToItsLayout() {
        View root = inflater.inflate(R.layout.item_img_vid, null, false);
        assertEquals("ItemImgVidBinding", DataBindingUtil.bind(root).getClass().getSimpleName());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.item_img_vid, mapper.getLayoutId("layout/item_img_vid_0"));
        // Only the _0 suffix is listed, so _1 gives 0, as does null.
        assertEquals(0, mapper.getLayoutId("layout/item_img_vid_1"));
        assertEquals(0, mapper.getLayoutId(null));
    }

    @Test
    public void wrongOrMissingTagsAreRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/tmd_web_activity_0");
        try {
            // A view tagged for one layout, passed with another layout's id, must throw with both
            // names in the message.
            mapper.getDataBinder(null, view, R.layout.activity_at);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_at is invalid. Received: layout/tmd_web_activity_0", e.getMessage());
        }
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.tmd_web_activity);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        try {
            // The View[] overload checks the tag as well.
            mapper.getDataBinder(null, new View[]{view}, R.layout.tmd_web_activity);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A layout unknown to the mapper gives null, not an error, even with an untagged view.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        // An empty array gives null.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_at));
    }

    @Test
    public void dependenciesAndVariableNames() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // There are 21 dependency mappers, with the base adapters one first.
        assertEquals(21, mapper.collectDependencies().size());
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        // BR id 1 names the variable data; id 2 has no name.
        assertEquals("data", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(2));
    }
}
