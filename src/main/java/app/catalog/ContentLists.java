/*
 * Builds allItems once, at class load, by passing ImageItems.items, VideoItems.items and
 * DiModules.module through nested m_2.f0 calls.
 */
package app.catalog;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.util3.m_2;

public abstract class ContentLists {

    public static final ArrayList allItems;

    static {
        allItems = m_2.f0(m_2.f0((Collection) new Qh.a_2().b(ImageItems.items), VideoItems.items), DiModules.module);
    }

}
