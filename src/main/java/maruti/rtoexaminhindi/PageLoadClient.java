package maruti.rtoexaminhindi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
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
     * Returning true stops the WebView's own handling: a web URL is loaded here, any other is
     * passed to an external ACTION_VIEW app, and dropped when no app takes it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (URLUtil.isNetworkUrl(url))
            view.loadUrl(url);
        else
        {
            Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            try
            {
                screen.startActivity(i);
            }
            catch (ActivityNotFoundException e)
            {
                e.printStackTrace();
            }
        }
        return true;
    }

}
