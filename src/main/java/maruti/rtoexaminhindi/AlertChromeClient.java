/*
 * Shows each JavaScript alert from the WebView page as a cancelable native dialog. The JsResult is
 * confirmed at once, so the page's script carries on without waiting for the user.
 */
package maruti.rtoexaminhindi;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AlertChromeClient extends WebChromeClient
{
    final WebScreen screen;

    AlertChromeClient(WebScreen screen)
    {
        super();
        this.screen = screen;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        new AlertDialog.Builder(view.getContext()).setMessage(message).setCancelable(true).show();
        result.confirm();
        return true;
    }

}
