/*
 * Integer language codes shared by the Language enum and stored settings.
 */
package com.garvora.galrifen.language;

public interface ILanguage {
    int Unknown = -1;
    int EN      = 0;
    int TH      = 1;
}
