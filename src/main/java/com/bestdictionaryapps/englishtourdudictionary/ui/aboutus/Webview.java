/*
 * Shows one bundled HTML page from the app's assets in a WebView built in code and used as the
 * whole content view.
 */
package com.bestdictionaryapps.englishtourdudictionary.ui.aboutus;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the about page, or the privacy page when the intent asks for "Privacy".
 */
public class Webview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Only the presence of the "About" extra matters. Its value is ignored, and any intent
        // without it gets the privacy page.
        String page = getIntent().hasExtra("About") ? "about" : "privacy";
        webView.loadUrl("file:///android_asset/" + page + ".html");
    }
}
