/*
 * Holds the web screen and a context for the object that WebScreen exposes to page scripts.
 */
package maruti.rtoexaminhindi;

import android.content.Context;

class JsInterface{

    final WebScreen screen;
    Context context;

    JsInterface(WebScreen screen,Context context)
    {
        this.screen = screen;
        this.context = context;
    }

}
