// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the members this project calls.
package me.jessyan.art.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;

public final class ArtUtils {
    private static Context sContext;

    private ArtUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        sContext = context.getApplicationContext();
        return ((App) sContext).getAppComponent();
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text to the user; a stand-in for the library's snackbar on the top screen. */
    public static void snackbarText(String text) {
        if (sContext != null) makeText(sContext, text);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }
}
