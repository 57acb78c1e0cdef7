package maruti.rtoexaminhindi;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadClient extends WebViewClient
{
    final WebScreen screen;

    PageLoadClient(WebScreen screen)
    {
        super();
        this.screen = screen;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        screen.progressText.setVisibility(View.GONE);
    }
    /**
     * Returning true stops the WebView's own handling, yet the URL is still loaded here and also
     * passed to an external ACTION_VIEW app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
        screen.startActivity(i);
        return true;
    }

}
