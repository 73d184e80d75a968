/*
 * Builds OPTIONS once at class load: a fresh registry combined with PrimaryOptions, then passed
 * through m_2.f0 with SecondaryOptions and then with DiModule.module.
 */
package app.di5;

import java.util.ArrayList;
import java.util.Collection;

import module.ModuleRegistry;
import app.ui.util3.m_2;

public abstract class CombinedOptions {
	public static final ArrayList OPTIONS = m_2.f0(m_2.f0((Collection) new ModuleRegistry().combineWith(PrimaryOptions.registry), SecondaryOptions.registry), DiModule.module);
}
