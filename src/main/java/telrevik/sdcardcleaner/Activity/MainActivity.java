package telrevik.sdcardcleaner.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import telrevik.sdcardcleaner.R;

import unnamed.BaseActivity;

/**
 * The launcher: opens the folder browser on the external storage directory, or the installed apps
 * grid.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnDirectories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, DirectoryListActivity.class);
                intent.putExtra("strStoragePath", Environment.getExternalStorageDirectory().getAbsolutePath());
                startActivity(intent);
            }
        });

        findViewById(R.id.btnInstalledApps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, InstallAppActivity.class));
            }
        });
    }
}
