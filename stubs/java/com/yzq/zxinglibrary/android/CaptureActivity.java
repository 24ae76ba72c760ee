// Plain stand-in for the zxing scanner's CaptureActivity (com.yzq.zxinglibrary.android), which needs a camera:
// a screen that opens and shows its name; it scans nothing, so it returns no "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText("CaptureActivity");
        setContentView(name);
    }
}
