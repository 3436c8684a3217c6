/*
 * Looks up the main screen's views once from an inflated root and keeps them in public fields for
 * the activity, its listeners and tests.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansatia.calculator.R;

/** The main screen's root and the views that MainActivity and its listeners use. */
public final class MainBinding {
    /**
     * The inflated layout that is passed to setContentView.
     */
    public final View root;
    /** The editable expression. */
    public final EditText inputText;
    /** The result line. */
    public final TextView outputText;
    public final Button clearButton;
    public final RecyclerView historyRecyclerView;
    public final Button settingsButton;
    public final Button aboutButton;

    /**
     * Each lookup searches the whole tree under root; an id missing from the layout leaves its
     * field null, which only shows when the field is used.
     */
    public MainBinding(View root) {
        this.root = root;
        this.inputText = root.findViewById(R.id.input_text);
        this.outputText = root.findViewById(R.id.output_text);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.historyRecyclerView = root.findViewById(R.id.history_recycler_view);
        this.settingsButton = root.findViewById(R.id.settings_button);
        this.aboutButton = root.findViewById(R.id.about_button);
    }
}
