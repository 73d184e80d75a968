/*
 * At class load, calls b on a fresh a_2 with FirstRegistryHolder.registry, then applies m_2.f0
 * with the second and third holders' registries.
 */
package app.lists.first;

import java.util.ArrayList;
import java.util.Collection;

import Qh.a_2;
import app.ui.util3.m_2;

public abstract class FirstCombinedList {
    public static final ArrayList combined = m_2.f0(m_2.f0((Collection) new a_2().b(FirstRegistryHolder.registry), FirstSecondRegistryHolder.registry), FirstThirdRegistryHolder.registry);
}
