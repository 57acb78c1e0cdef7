/*
 * Shows the web page named by the intent extras in a WebView under a title bar, with an ad banner
 * below it. AlertChromeClient turns page alerts into native dialogs, PageLoadClient hides
 * progressText when a page finishes and routes clicked links, and a JsInterface is exposed to page
 * scripts. The banner is loaded in onCreate and paused, restarted and destroyed with the
 * activity's lifecycle.
 */
package maruti.rtoexaminhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import utils.AdHelper;

public class WebScreen extends Activity
{

    WebView webView;
    Intent intent;
    String url,title;
    TextView progressText;
    TextView titleText;

    AppUtils appUtils;
    AdView adView;
    AdHelper adHelper;
    LinearLayout bottomDivider;

    @Override
    public void onBackPressed()
    {

        // Back walks the WebView's own history first and closes the screen only when no earlier
        // page is left.
        if(webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            finish();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_screen);

        appUtils = new AppUtils(this);
        progressText = (TextView)findViewById(R.id.progress_bar);
        webView = (WebView) findViewById(R.id.web_view);
        titleText = (TextView)findViewById(R.id.web_txt_title);
        titleText.setIncludeFontPadding(false);
        titleText.setTypeface(appUtils.typeface);

        intent = getIntent();
        // The extra "key" carries the URL to load and "title" the heading text.
        url = intent.getStringExtra("key");
        title = intent.getStringExtra("title");
        titleText.setText(title);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with overview mode and a wide viewport, the minimal initial scale makes a page
        // start zoomed out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setWebChromeClient(new AlertChromeClient(this));
        // Page scripts reach this JsInterface under the global name Android.
        webView.addJavascriptInterface(new JsInterface(this,this),"Android");
        // Web links clicked in the page open here, other links in an external app; see PageLoadClient.
        webView.setWebViewClient(new PageLoadClient(this));
        webView.loadUrl(url);

        adView = (AdView)findViewById(R.id.adsbar_web_screen);
        bottomDivider = (LinearLayout)findViewById(R.id.web_ll_bottom_divider);
        adHelper = new AdHelper(this,adView,bottomDivider);
        adHelper.loadBanner();

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        adHelper.destroyBanner();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        adHelper.pauseBanner();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        adHelper.startBanner();
    }
}
