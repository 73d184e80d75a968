/*
 * Web view that shows an HTML fragment inside a page template read from the app's assets, and
 * sends each link the user follows to an external app instead of loading it in place. init runs
 * from each constructor to turn on the wide viewport and install a WebView client through the
 * progress adapter, with its progress bar switched off.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyneno.android.tool.utils.IOUtils;
import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;

import java.io.IOException;
import java.io.InputStream;

public class ContentDetailWebView
        extends GalrifenWebView
{
    public ContentDetailWebView(Context context)
    {
        super(context);
        init();
    }

    public ContentDetailWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        getSettings().setUseWideViewPort(true);

        ProgressToolWebViewAdapter adapter = new ProgressToolWebViewAdapter(null, new MyWebViewClient());
        adapter.enableProgressBar(false);

        setAdapter(adapter);
    }

    class MyWebViewClient
            extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning true tells the WebView not to load the URL itself.
            openBrowser(Uri.parse(url));
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                Uri uri = request.getUrl();
                openBrowser(uri);

                return true;
            }

            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    public void loadDetail(String body)
    {
        try
        {
            // base.html is read on every call, and each occurrence of its @body placeholder
            // receives the cleaned fragment.
            InputStream stream = getContext().getAssets().open("base.html");
            String html = IOUtils.readStringFromInputStream(stream);
            // The stripping is plain text replacement anywhere in the fragment, not only inside
            // styles: for example style="font-size:14px" becomes style=":14px", and <strong>
            // becomes <span>.
            html = html.replace(
                    "@body",
                    body.replace("font-family", "")
                            .replace("font-size", "")
                            .replace("font-weight", "")
                            .replace("<em>", "")
                            .replace("</em>", "")
                            .replace("strong", "span")
                            .replace("width", ""));

            loadDataWithBaseURL(null, html, null, "UTF-8", null);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Opens a link clicked in the content in an external app.
     */
    private void openBrowser(Uri url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(url);
        getContext().startActivity(intent);
    }
}
