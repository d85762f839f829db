package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import telrevik.sdcardcleaner.R;

/**
 * Cells of the installed apps grid: icon, name and version.
 */
public class InstalledAppAdapter extends BaseAdapter {
    private Context context;
    private List<InstalledApp> apps;

    public InstalledAppAdapter(Context context, List<InstalledApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_installed_app, parent, false);
        }
        InstalledApp app = apps.get(position);
        ((ImageView) convertView.findViewById(R.id.ivAppIcon)).setImageDrawable(app.getIcon());
        ((TextView) convertView.findViewById(R.id.tvAppName)).setText(app.getName());
        ((TextView) convertView.findViewById(R.id.tvAppVersion)).setText(app.getVersion());
        return convertView;
    }
}
