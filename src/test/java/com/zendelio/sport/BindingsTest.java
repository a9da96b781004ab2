/*
 * Finds each binding class by listing its source files, calls its static inflate method by
 * reflection and checks that a root view comes back.
 */
package com.zendelio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every binding class inflates its own layout and binds each view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The AppTheme wrapper gives inflation the AppCompat theme that the layouts' views may
        // need.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test must run from the module
        // root.
        File[] sources = new File("src/main/java/com/zendelio/sport/databinding").listFiles();
        // The count pins the number of binding sources; adding or removing one means changing it.
        assertEquals(19, sources.length);
        for (File source : sources) {
            Class<?> type = Class.forName("com.zendelio.sport.databinding."
                    + source.getName().replace(".java", ""));
            // invoke gets null as its receiver because inflate is static.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(binding.getRoot());
        }
    }
}
