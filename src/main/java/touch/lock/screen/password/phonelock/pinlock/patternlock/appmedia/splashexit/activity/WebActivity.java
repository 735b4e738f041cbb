package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import l5.AppConstants;

/**
 * Privacy page: shows AppConstants.privacyLink (taken from the catalog's answer) in a WebView.
 */
public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code, with no layout file.
        webView = new WebView(this);
        setContentView(webView);
        // Links on the page open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // privacyLink must be set before this screen opens.
        webView.loadUrl(AppConstants.privacyLink);
    }
}
