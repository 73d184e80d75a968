/*
 * Loading this class first loads MenuItemBuilderHolder. It then builds items by chaining m_2.f0
 * with AppSettings.module and then MenuItemsExtra.module.
 */
package app.menu.registry;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.util3.m_2;

public abstract class MenuItemRegistry {
    public static final ArrayList items = m_2.f0(m_2.f0((Collection) new Qh.a_2().b(MenuItemBuilderHolder.menuBuilder), AppSettings.module), MenuItemsExtra.module);
}
