/*
 * Shows a URL inside a themed dialog's WebView. The constructor keeps the activity and URL.
 * onCreate inflates the layout, asks ImageValidator about the URL, and then either embeds the URL
 * as an image in generated HTML or loads it as a page. Tapping the done text dismisses the dialog.
 */
package com.lanleno.startoyota.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanleno.startoyota.R;

public class CustomDialogClass extends Dialog implements android.view.View.OnClickListener
{
    public Activity c;
    public Dialog dialog;
    public String url;
    public TextView done ;
    public TextView txt_done;
    public WebView web_dialog;
    private ImageValidator imageValidator;

    /**
     * The URL is only stored here and is used later in onCreate, which Dialog runs when the dialog
     * is first created or shown.
     */
    public CustomDialogClass(Activity a,String url)
    {
        super(a,R.style.MyDialogTheme);
        this.c = a;
        this.url=url;
        imageValidator=new ImageValidator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notifiviewdialog);
        web_dialog=(WebView)findViewById(R.id.web_dialog);
        // A true result from ImageValidator chooses the inline image path; any other result loads
        // the URL as a page.
        boolean valid=imageValidator.validate(url);
        if(valid==true)
        {
            Log.i("test", "urlIfs" + url);
            // Escape the URL so it cannot break out of the src attribute.
            String customHtml ="<body><img src=\""+TextUtils.htmlEncode(String.valueOf(url))+"\"/></body>";
            // The generated HTML is loaded with an empty base URL and no history URL.
            web_dialog.loadDataWithBaseURL("", customHtml, "text/html", "utf-8", null);
        }
        else
        {
            Log.i("test", "urlelse" + url);

            web_dialog.loadUrl(url);
        }
        txt_done = (TextView) findViewById(R.id.txt_done);
        // Returning false from shouldOverrideUrlLoading keeps link clicks inside this WebView
        // instead of passing them to another app.
        web_dialog.setWebViewClient(new StayInsideWebClient());
        web_dialog.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings settings = web_dialog.getSettings();
        settings.setAppCacheEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            web_dialog.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        settings.setAppCacheEnabled(true);
        web_dialog.reload();
        txt_done.setOnClickListener(this);
    }

    private class StayInsideWebClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            return false;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Only txt_done is given this listener, so this is the only id the switch has to
            // handle.
            case R.id.txt_done:
                Log.i("test","Hiii");
                dismiss();
                break;
        }
    }
}
