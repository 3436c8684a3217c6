package ui;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.lansatia.calculator.R;

/** The stored theme choice: 1 is the AMOLED theme, anything else the default one. */
public final class ThemeHelper {
    private final Context context;
    private int theme = -1;

    public ThemeHelper(Context context) {
        this.context = context;
    }

    public void load() {
        theme = context.getSharedPreferences(PreferenceManager.a(context), Context.MODE_PRIVATE)
                .getInt("calcdev.calculator.THEME", -1);
    }

    public int getThemeResId() {
        return theme == 1 ? R.style.AppTheme_Amoled : R.style.AppTheme;
    }
}
