/*
 * Inflates three data-binding layouts with a themed context and hands each root to its generated
 * BindingImpl. Each binding must keep the given root and resolve the view fields it holds.
 */
package com.garvora.galrifen.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvora.galrifen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-binding layouts carry the ids and tags their binding classes look for: the binding
 * finds every view it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    private View inflate(int layout) {
        // The activity is only created, not set up, and serves as a context whose theme can be
        // set.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // An AppCompat theme is set before inflating, because the AppCompat widgets in these
        // layouts read its attributes.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // Inflating with a null parent returns the layout's own root rather than a container.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    @Test
    public void bindingsFindTheirViewsByIdAndTag() {
        View contact = inflate(R.layout.contact_us_page_layout);
        // The first argument, the binding component, is null. The constructor finds its views in
        // the inflated tree.
        ContactUsPageLayoutBindingImpl contactBinding = new ContactUsPageLayoutBindingImpl(null, contact);
        assertSame(contact, contactBinding.getRoot());
        assertNotNull(contactBinding.contactUsPageLayoutButtonHotline);

        WelcomeActivityBindingImpl welcome = new WelcomeActivityBindingImpl(null, inflate(R.layout.welcome_activity));
        assertNotNull(welcome.welcomeLanguageSwitch);
        assertNotNull(welcome.welcomeLoginBtn);

        TitleProfileScreenLayoutBindingImpl title = new TitleProfileScreenLayoutBindingImpl(null, inflate(R.layout.title_profile_screen_layout));
        assertNotNull(title.getRoot());
    }
}
