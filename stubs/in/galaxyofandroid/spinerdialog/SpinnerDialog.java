// Stand-in for the searchable spinner dialog library: a dialog built in code with a title, a search box that
// narrows the list as the user types (case-insensitive, anywhere in the text), the list and a close button.
// Picking an item reports its text and its position in the original list, then closes the dialog.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each showSpinerDialog call builds a fresh dialog whose search watcher and item handler share one
 * positions list and one adapter; filter rebuilds both together, so a shown row's index always
 * finds its index in items. A listener must be bound with bindOnSpinerListener before any item is
 * picked, since the item handler calls it without a null check.
 */
public class SpinnerDialog {
    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private final int animationStyle;
    private final String closeText;
    private OnSpinerItemClick onSpinerItemClick;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, int animationStyle, String closeText) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.animationStyle = animationStyle;
        this.closeText = closeText;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        layout.addView(titleView);

        EditText search = new EditText(activity);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        layout.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Shown texts and, at the same index, each one's position in the original list
        final ArrayList<Integer> positions = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        filter("", positions, adapter);

        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        // Weight lets the list shrink so the close button stays on screen
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        Button close = new Button(activity);
        close.setText(closeText);
        layout.addView(close);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString(), positions, adapter);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int original = positions.get(position);
                onSpinerItemClick.onClick(items.get(original), original);
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        dialog.getWindow().setWindowAnimations(animationStyle);
        dialog.show();
    }

    private void filter(String query, ArrayList<Integer> positions, ArrayAdapter<String> adapter) {
        String needle = query.toLowerCase(Locale.ROOT);
        positions.clear();
        adapter.setNotifyOnChange(false);
        adapter.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toLowerCase(Locale.ROOT).contains(needle)) {
                positions.add(i);
                adapter.add(items.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
