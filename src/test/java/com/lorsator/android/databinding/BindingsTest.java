/*
 * Checks that every layout the data-binding mapper knows inflates into its matching binding class
 * with all its view fields set. It also checks that the mapper rejects a root view whose layout
 * tag is missing or names another layout. Layouts are found by reflection over R.layout and
 * matched to the mapper through the tag layout/<name>_0.
 */
package com.lorsator.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsator.android.DataBinderMapperImpl;
import com.lorsator.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written layouts meet the hand-written bindings through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * A context with the app theme, so that layouts referring to theme attributes can inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyMappedLayoutInflatesToItsImplWithEveryView() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper has no id for plain layouts, so they are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) continue;
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), field.getInt(null), null, false);
            String name = field.getName();
            // The class name must be the layout name in camel case plus BindingImpl; for example,
            // bantuan gives BantuanBindingImpl.
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            // Reads the public fields of the binding's superclass. Every instance field of a View
            // type must be non-null after inflation.
            for (Field view : binding.getClass().getSuperclass().getFields()) {
                if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        // Pins the number of mapped layouts, so adding or dropping a binding layout changes this
        // count.
        assertEquals(145, layouts);
    }

    @Test
    public void aRootWithoutItsLayoutTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new LinearLayout(context);
        // A root with no tag is refused with a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.bantuan));
        View wrong = new LinearLayout(context);
        // A root tagged for another layout is refused with an IllegalArgumentException whose
        // message names the layout that was asked for.
        wrong.setTag("layout/berita_0");
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.bantuan));
        assertTrue(refused.getMessage().contains("bantuan"));
    }

    /**
     * Capitalises the first letter of each underscore-separated part and joins the parts. Empty
     * parts, which doubled underscores produce, are skipped.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
