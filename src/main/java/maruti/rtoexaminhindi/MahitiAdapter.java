/*
 * Feeds the info menu list with six fixed rows. Each row is built from MahitiScreen's menuTitles
 * text, its menuIcons drawable and the Hindi typeface from its appUtils. A row's position is what
 * MahitiItemClickListener switches on.
 */
package maruti.rtoexaminhindi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class MahitiAdapter extends BaseAdapter {

    final MahitiScreen mahitiScreen;

    MahitiAdapter(MahitiScreen mahitiScreen) {
        this.mahitiScreen = mahitiScreen;
    }

    @Override
    public int getCount() {
        // Fixed at 6, so menuTitles and menuIcons need at least six entries, and positions 0 to 5
        // line up with the click handler's cases.
        return 6;
    }

    @Override
    public Object getItem(int position) {
        return mahitiScreen.menuTitles[position];
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call. rowText and rowImage point only at the most
        // recent row.
        view = mahitiScreen.getLayoutInflater().inflate(R.layout.view_for_mahiti_lv, null);
        mahitiScreen.rowText = (TextView) view.findViewById(R.id.txt_mahiti_text);
        mahitiScreen.rowImage = (ImageView) view.findViewById(R.id.img_mahiti_lv);
        mahitiScreen.rowText.setTypeface(mahitiScreen.appUtils.typeface);
        mahitiScreen.rowText.setText(mahitiScreen.menuTitles[position]);
        // menuIcons holds drawable resource ids, looked up for each row.
        mahitiScreen.rowImage.setImageDrawable(mahitiScreen.getResources().getDrawable(mahitiScreen.menuIcons[position]));
        return view;
    }
}
