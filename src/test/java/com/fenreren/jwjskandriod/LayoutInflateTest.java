/*
 * Inflates the login and main screens' generated view bindings under the app's theme, then checks
 * that each binding field it reads holds a real view. The phone field must also carry the id that
 * R gives it.
 */
package com.fenreren.jwjskandriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.fenreren.jwjskandriod.databinding.ActivityLoginBinding;
import com.fenreren.jwjskandriod.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens' binding classes inflate their layouts through the generated R under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {
    @Test
    public void bindingsFindTheirViews() {
        // AppTheme wraps the application context, so the layouts inflate under the same theme the
        // screens use rather than under a bare context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityLoginBinding login = ActivityLoginBinding.inflate(inflater);
        assertEquals(R.id.ed_phone, login.edPhone.getId());
        assertNotNull(login.tvLogin);
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertNotNull(main.tabLayout);
        assertNotNull(main.viewPager);
    }
}
