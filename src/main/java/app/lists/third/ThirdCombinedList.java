/*
 * At class load, calls b on a fresh a_2 with ThirdRegistryHolder.registry, then applies m_2.f0
 * with ThirdSecondRegistryHolder's and ThirdEmptyRegistryHolder's registries.
 */
package app.lists.third;

import java.util.ArrayList;
import java.util.Collection;

import Qh.a_2;
import app.ui.util3.m_2;

public abstract class ThirdCombinedList {
    public static final ArrayList combined = m_2.f0(m_2.f0((Collection) new a_2().b(ThirdRegistryHolder.registry), ThirdSecondRegistryHolder.registry), ThirdEmptyRegistryHolder.registry);
}
