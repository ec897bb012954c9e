/*
 * Inflates the binding classes in the build against their layouts, with the app's theme and a
 * Hilt-capable activity. The first test lists the package's compiled *Binding classes from the
 * directory that holds ToolbarBinding. It calls each plain view binding's static inflate by
 * reflection and gathers every failure into one list. Data-binding classes are skipped there and
 * covered by the second test, which inflates one layout through DataBindingUtil.
 */
package com.belnotia.totersmerchant.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.ui.base.BaseActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The binding classes in the build against the layouts they were written for. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    /** A (Hilt) fragment activity's inflater, so that layouts holding a Hilt <fragment> inflate too. */
    private final FragmentActivity context = themedActivity();
    /**
     * Taken from the activity, so inflation sees its theme and fragment host.
     */
    private final LayoutInflater inflater = context.getLayoutInflater();

    private static FragmentActivity themedActivity() {
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // The theme is set on the not-yet-created activity, so it is already in place when setup
        // creates it.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** Every compiled view-binding class inflates its layout and finds each view it names. */
    @Test
    public void everyViewBindingInBuildInflates() throws Exception {
        String pkg = BindingInflationTest.class.getPackage().getName();
        // Turning the resource URI into a File works only when the classes lie in a directory. A
        // jar: URI would throw here.
        File dir = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // The file name minus ".class" gives the binary class name. Nested classes, such as a
            // Binding$X file, do not end in "Binding.class" and are filtered out above.
            Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
            // Data bindings also implement ViewBinding, so they are excluded explicitly.
            if (!ViewBinding.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) {
                continue;
            }
            // Counted before inflating, so failing classes still count toward the non-empty check.
            checked++;
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException mergeRoot) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(context));
                }
                if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(type.getSimpleName() + ": null root");
                }
            } catch (Exception | LinkageError e) {
                // Method.invoke wraps the binding's own exception, so the cause is reported when
                // there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Guards against passing vacuously when the directory holds no binding classes.
        assertTrue("no binding classes found in " + dir, checked > 0);
        // Comparing against an empty list prints every failure at once.
        assertEquals(new ArrayList<String>(), failures);
    }

    /** A data-binding layout goes through DataBindingUtil and the app's mapper to its Impl. */
    @Test
    public void dataBindingLayoutInflatesThroughMapper() {
        FrameLayout parent = new FrameLayout(context);
        ViewItemReplacementNoteBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.view_item_replacement_note, parent, true);

        // DataBindingUtil resolves the layout through the app's generated mapper, which must yield
        // the Impl class.
        assertTrue(binding instanceof ViewItemReplacementNoteBindingImpl);
        assertNotNull(binding.textViewNote);
        assertEquals(View.VISIBLE, binding.imageViewReplacement.getVisibility());
        // The inflated layout leaves two views directly under parent.
        assertEquals(2, parent.getChildCount());
    }
}
