/*
 * Contract for a fragment that can be told to load a URL.
 */
package com.garvora.galrifen.page.base;

public interface IWebViewFragment {

    void load(String url);

}
